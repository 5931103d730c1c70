/*
 * Shows a list of Ticket rows in a RecyclerView. Each row inflates ticket_list and binds its
 * ticket and the shared click listener through data binding. When a new list is submitted,
 * ListAdapter uses TicketDiffCallback to work out which rows changed.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.TicketListBinding
import app.zenrenix.base.network.Ticket

class TicketAdapter(val clickListener: TicketClickListener):
    ListAdapter<Ticket, TicketAdapter.UserTicketHolder>(TicketDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserTicketHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ticket_list,parent,false)
        return UserTicketHolder(view)
    }

    /**
     * Sets both binding variables, then calls executePendingBindings so the row shows the new
     * ticket right away instead of on the next frame.
     */
    override fun onBindViewHolder(holder: UserTicketHolder, position: Int) {
        val item = getItem(position)
        holder.bind.ticket = item
        holder.bind.clickListener = clickListener
        holder.bind.executePendingBindings()
    }


    class UserTicketHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val bind = TicketListBinding.bind(itemView)
    }
}

/**
 * Tickets are the same row when their uuid matches.
 */
class TicketDiffCallback : DiffUtil.ItemCallback<Ticket>() {
    override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        return oldItem == newItem
    }
}
