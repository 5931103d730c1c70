/*
 * Displays Review rows by data-binding each Review to review_item, with no click listener passed
 * in. ReviewDiffCallback keys rows by uuid, so an updated review list rebinds only the changed
 * entries.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.ReviewItemBinding
import app.zenrenix.base.network.Review

class ReviewAdapter: ListAdapter<Review, ReviewAdapter.ItemViewHolder>(ReviewDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.review_item, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind.review = current
        holder.bind.executePendingBindings()
    }

    class ItemViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView) {
            val bind = ReviewItemBinding.bind(itemView)
        }

}

/**
 * Reviews are the same row when their uuid matches.
 */
class ReviewDiffCallback : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * If Review's equals reports a change under the same uuid, that row is updated in place rather
     * than removed and reinserted.
     */
    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean {
        return oldItem == newItem
    }
}
