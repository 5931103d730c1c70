package app.zenrenix.base.adapters

import app.zenrenix.base.model.Category

/**
 * Wraps a lambda so layouts can call onClick with the tapped Category.
 */
class CategoryClickListener(val clickListener: (category: Category) -> Unit) {
    /**
     * Passes the tapped category straight to the wrapped lambda.
     */
    fun onClick(category: Category) = clickListener(category)
}
