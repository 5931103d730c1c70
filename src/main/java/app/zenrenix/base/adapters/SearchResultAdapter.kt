/*
 * Binds each SearchResult to a prof_search_result row and hands the layout two separate listeners,
 * clickListener and containerClickListener, so taps can go to two different handlers. Rows are
 * matched by serviceId, so a result whose serviceId is unchanged is updated in place rather than
 * reinserted.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.ProfSearchResultBinding
import app.zenrenix.base.model.SearchResult

class SearchResultAdapter(
    val clickListener: SearchResultClickListener,
    val containerClickListener: SearchResultContainerClickListener
)
    :ListAdapter<SearchResult, SearchResultAdapter.ItemViewholder>(
    SearchResultDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.prof_search_result, parent, false )
        )
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val searchResult = getItem(position)
        holder.bind.searchResult = searchResult
        holder.bind.clickListener = clickListener
        holder.bind.containerClickListener = containerClickListener
        // Pushes the three variables into the views before the holder is shown, so a recycled row
        // does not briefly display the previous result.
        holder.bind.executePendingBindings()
    }

    class ItemViewholder(itemView: View):
        RecyclerView.ViewHolder(itemView)
    {
        val bind = ProfSearchResultBinding.bind(itemView)
    }
}

/**
 * Results are the same row when their serviceId matches.
 */
class SearchResultDiffCallback : DiffUtil.ItemCallback<SearchResult>() {
    /**
     * If two results in one list share a serviceId, DiffUtil treats them as the same row, which
     * can mismatch moves and updates.
     */
    override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem.serviceId == newItem.serviceId
    }

    override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem == newItem
    }
}
