package app.zenrenix.base.adapters

import android.content.Context
import app.zenrenix.base.model.StockCategory

/** Spinner adapter showing each stock category by its name. */
class CategoryStockSpinnerAdapter(context: Context, list: List<StockCategory>) :
    NamedSpinnerAdapter<StockCategory>(context, list, { it.name })
