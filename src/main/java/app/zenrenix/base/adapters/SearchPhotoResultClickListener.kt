/*
 * Wraps a lambda so data-bound layouts can call onClick with a Stock.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.Stock

class SearchPhotoResultClickListener(val clickListener: (stock: Stock)-> Unit) {
    fun onClick(stock: Stock) = clickListener(stock)
}
