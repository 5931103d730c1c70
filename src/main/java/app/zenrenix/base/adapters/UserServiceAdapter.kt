/*
 * Shows SearchResult items in a RecyclerView using the user_service_item layout.
 * SearchResultDiffCallback works out the differences between submitted lists. Each bound row gets
 * a click listener that forwards its result to the callback given to the adapter.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.UserServiceItemBinding
import app.zenrenix.base.model.SearchResult

class UserServiceAdapter(val callback:(SearchResult) -> Unit):
    ListAdapter<SearchResult, UserServiceAdapter.ItemViewHolder>(SearchResultDiffCallback()){

    class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val bind = UserServiceItemBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_service_item,parent,false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind.searchResult = item
        // A new ClickListener is made on every bind, and each one wraps the same callback, so
        // every row reports to one handler.
        holder.bind.containerClickListener = ClickListener(callback)
        holder.bind.executePendingBindings()
    }

    class ClickListener(val callback: (SearchResult) -> Unit) {
        fun onClick(searchResult: SearchResult) {
            callback(searchResult)
        }
    }
}
