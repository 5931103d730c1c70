package app.zenrenix.base.adapters

import android.content.Context
import app.zenrenix.base.model.BankCode

/** Spinner adapter showing each bank by its name. */
class BankCodeSpinnerAdapter(context: Context, list: List<BankCode>) :
    NamedSpinnerAdapter<BankCode>(context, list, { it.name })
