package app.zenrenix.base.adapters

import android.content.Context
import app.zenrenix.base.model.Category

/** Spinner adapter showing each category by its name. */
class CategorySpinnerAdapter(context: Context, list: List<Category>) :
    NamedSpinnerAdapter<Category>(context, list, { it.name })
