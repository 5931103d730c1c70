/*
 * Turns a lambda into an object the search-result binding can call with a SearchResult.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.SearchResult

class SearchResultClickListener(val clickListener: (searchResult: SearchResult)-> Unit) {
    fun onClick(searchResult: SearchResult) = clickListener(searchResult)
}
