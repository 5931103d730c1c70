/*
 * Shows Category items in a RecyclerView. Each row's data binding gets its item and the shared
 * listener, and the diff callback decides which rows changed when a new list is submitted.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.LayoutCategoryItemBinding
import app.zenrenix.base.model.Category

/**
 * Lists Category items; one listener serves every row.
 */
class CategoryAdapter(val clickListener: CategoryClickListener)
    : ListAdapter<Category, CategoryAdapter.ItemViewHolder>(
    CategoryDiffCallback()
) {
    /**
     * With attachToRoot false, RecyclerView attaches the row itself, and parent only supplies
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_category_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind.category = getItem(position)
        holder.bind.clickListener = clickListener
        // Applies the binding now, so a recycled row shows this item before it is drawn.
        holder.bind.executePendingBindings()
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = LayoutCategoryItemBinding.bind(itemView)
    }
}

/**
 * Categories are the same row when their uuid matches.
 */
class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * A category that keeps its uuid but changes its name is the same row with new contents, so it
     * is rebound in place rather than removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }
}
