/*
 * Presents User search hits in search_user_item rows, data-binding each user together with a
 * SearchUserResultClickListener that wraps the caller's lambda. SearchUserDiffCallback keys rows
 * by uuid and compares whole users for content, so only changed users rebind when a new result
 * list is submitted.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.SearchUserItemBinding
import app.zenrenix.base.model.User

class SearchUserResultAdapter(val clickListener: SearchUserResultClickListener)
    : ListAdapter<User, SearchUserResultAdapter.ItemViewholder>(
    SearchUserDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater
            .from(parent.context).inflate(R.layout.search_user_item, parent, false))
    }

    /**
     * getItem reads from the list last passed to submitList, which ListAdapter diffs on a
     * background thread before the adapter uses it.
     */
    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val current =  getItem(position)
        holder.bind.user = current
        holder.bind.clickListener = clickListener
        holder.bind.executePendingBindings()
    }

    class ItemViewholder(itemView: View):
        RecyclerView.ViewHolder(itemView) {
            val bind = SearchUserItemBinding.bind(itemView)
    }
}

/**
 * Users are the same row when their uuid matches.
 */
class SearchUserDiffCallback : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }
}
