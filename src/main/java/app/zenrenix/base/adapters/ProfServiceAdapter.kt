/*
 * Lists ServiceMedia items through a data-bound service_item_portrait_layout, and
 * ProfServiceDiffCallback decides which rows change when a new list is submitted. Each view holder
 * creates its binding once, from the inflated view. Each bind hands the item and the shared
 * ServiceClickListener to the layout, which attaches the click itself.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.ServiceItemPortraitLayoutBinding
import app.zenrenix.base.model.ServiceMedia

class ProfServiceAdapter(val clickListener: ServiceClickListener):
    ListAdapter<ServiceMedia, ProfServiceAdapter.ItemViewholder>(
        ProfServiceDiffCallback()
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_item_portrait_layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val item = getItem(position)
        holder.bind.serviceItem = item
        holder.bind.clickListener = clickListener
        // Applies the new variables immediately instead of on the next frame, so a recycled row
        // never shows the previous item's data while scrolling.
        holder.bind.executePendingBindings()
    }

    class ItemViewholder(itemView: View):
        RecyclerView.ViewHolder(itemView){
            val bind = ServiceItemPortraitLayoutBinding.bind(itemView)
        }
}

/**
 * Services are the same row when their uuid matches.
 */
class ProfServiceDiffCallback : DiffUtil.ItemCallback<ServiceMedia>() {
    override fun areItemsTheSame(oldItem: ServiceMedia, newItem: ServiceMedia): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: ServiceMedia, newItem: ServiceMedia): Boolean {
        return oldItem == newItem
    }
}
