/*
 * Same shape as SearchResultClickListener, but a separate type, so a container tap can go to its
 * own handler.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.SearchResult

class SearchResultContainerClickListener(val clickListener: (searchResult: SearchResult)-> Unit) {
    fun onClick(searchResult: SearchResult) = clickListener(searchResult)
}
