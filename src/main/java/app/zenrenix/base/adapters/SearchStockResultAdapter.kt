/*
 * Shows Stock items in search_stock_result_item rows. Each row's stockMedia variable is bound to
 * the item, along with a SearchPhotoResultClickListener that forwards taps to a caller-supplied
 * lambda. SearchPhotoResultDiffCallBack matches stock items by uuid and compares whole objects for
 * content changes.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.SearchStockResultItemBinding
import app.zenrenix.base.model.Stock

class SearchStockResultAdapter(val clickListener: SearchPhotoResultClickListener)
    : ListAdapter<Stock, SearchStockResultAdapter.ItemViewHolder>(
    SearchPhotoResultDiffCallBack()
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.search_stock_result_item, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind.stockMedia = item
        holder.bind.clickListener = clickListener

        // Executes pending bindings synchronously, so the bound item and listener match this
        // position before RecyclerView measures and draws the row.
        holder.bind.executePendingBindings()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = SearchStockResultItemBinding.bind(itemView)
    }
}

/**
 * Stock items are the same row when their uuid matches.
 */
class SearchPhotoResultDiffCallBack : DiffUtil.ItemCallback<Stock>() {
    override fun areItemsTheSame(oldItem: Stock, newItem: Stock): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: Stock, newItem: Stock): Boolean {
        return oldItem == newItem
    }
}
