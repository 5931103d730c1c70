/*
 * Renders SearchResult rows through the prof_service_item layout with data binding, diffing
 * submitted lists by serviceId. The layout receives the result and a container click listener, and
 * the adapter handles no clicks itself.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.ProfServiceItemBinding
import app.zenrenix.base.model.SearchResult

class ProfServiceSearchResultAdapter(val clickListener: SearchResultClickListener):
    ListAdapter<SearchResult, ProfServiceSearchResultAdapter.ItemViewholder>(
        ProfServiceSearchResultDiffCallBack()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.prof_service_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val service = getItem(position)
        holder.bind.service = service
        holder.bind.executePendingBindings()
        holder.bind.containerClickListener = clickListener
    }

    class ItemViewholder(itemView: View):
        RecyclerView.ViewHolder(itemView) {
            val bind = ProfServiceItemBinding.bind(itemView)
        }
}

/**
 * Services are the same row when their serviceId matches.
 */
class ProfServiceSearchResultDiffCallBack : DiffUtil.ItemCallback<SearchResult>() {
    /**
     * Two results with the same serviceId count as one row even if other fields differ.
     * areContentsTheSame then decides whether that row rebinds.
     */
    override fun areItemsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem.serviceId == newItem.serviceId
    }

    override fun areContentsTheSame(oldItem: SearchResult, newItem: SearchResult): Boolean {
        return oldItem == newItem
    }
}
