/*
 * Renders a list of stock categories, where each row shows the category name, a count of its items
 * and a nested RecyclerView of those items. For every bound row, a new RCStockAdapter is built
 * with the shared click listener and that row's StockMedia, then given item.list. Taps inside any
 * nested list therefore all report to the one listener passed to this adapter.
 * CatPhotoDiffCallBack decides row identity by category name.
 */
package app.zenrenix.base.ui.fragment.photos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.model.StockMedia
import android.view.View

class RCCatStockAdapter(
    val onClickRCStockAdapterListener: RCStockAdapter.OnClickRCStockAdapterListener
) :
    ListAdapter<StockMedia, RCCatStockAdapter.ItemViewholder>(CatPhotoDiffCallBack()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context).inflate(R.layout.nested_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        holder.bind(getItem(position) as StockMedia)
    }

    inner class ItemViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: StockMedia) {
            itemView.findViewById<AppCompatTextView>(R.id.category).text = item.category
            // The label is the list size followed by fixed text; a category holding 4 items shows
            // "4 stock category".
            itemView.findViewById<AppCompatTextView>(R.id.size).text =
                item.list.size.toString() + " stock category"
            // A new nested adapter is created on every bind, so nothing is carried over from the
            // category this recycled row showed before.
            val rcStockAdapter = RCStockAdapter(onClickRCStockAdapterListener, item)
            itemView.findViewById<RecyclerView>(R.id.rc_nested_photo).apply {
                adapter = rcStockAdapter
            }
            rcStockAdapter.submitList(item.list)
        }
    }
}

/**
 * Categories are the same row when their name matches.
 */
class CatPhotoDiffCallBack : DiffUtil.ItemCallback<StockMedia>() {
    override fun areItemsTheSame(oldItem: StockMedia, newItem: StockMedia): Boolean {
        return oldItem.category == newItem.category
    }

    override fun areContentsTheSame(oldItem: StockMedia, newItem: StockMedia): Boolean {
        return oldItem == newItem
    }
}
