/*
 * Shows ProfService entries in quote_service_item rows. Each row is bound with its service and a
 * SelectProviderClickListener, so the layout can report the chosen entry. The diff callback is
 * nested in the adapter: it matches rows by uuid and uses full equality to detect content changes.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.QuoteServiceItemBinding
import app.zenrenix.base.network.ProfService

class QuoteProfServiceAdapter(val clickListener: SelectProviderClickListener)
    :ListAdapter<ProfService, QuoteProfServiceAdapter.ItemViewholder>(
    QuoteProfServiceDiffCallBack()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        return ItemViewholder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.quote_service_item, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val service = getItem(position)

        holder.bind.service = service
        holder.bind.clickListener = clickListener
        holder.bind.executePendingBindings()
    }

    class ItemViewholder(itemView: View):
        RecyclerView.ViewHolder(itemView){
            /**
             * The binding is created once per holder, when the view is inflated, and reused on
             * every rebind of that recycled view.
             */
            val bind = QuoteServiceItemBinding.bind(itemView)
        }

    class QuoteProfServiceDiffCallBack : DiffUtil.ItemCallback<ProfService>() {
        override fun areItemsTheSame(oldItem: ProfService, newItem: ProfService): Boolean {
            return oldItem.uuid == newItem.uuid
        }

        override fun areContentsTheSame(oldItem: ProfService, newItem: ProfService): Boolean {
            return oldItem == newItem
        }
    }
}
