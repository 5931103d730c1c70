/*
 * Shows the comments of a ticket as a RecyclerView list with three row layouts, chosen by the
 * writer's role. getItemViewType maps each comment's role to a number, and onCreateViewHolder
 * inflates the layout for that number. onBindViewHolder then casts the holder back to its class by
 * the same number and fills its binding. All three methods must keep the same numbering, or a cast
 * fails at bind time.
 */
package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.databinding.AdminCommentBinding
import app.zenrenix.base.databinding.ProfCommentBinding
import app.zenrenix.base.databinding.UserCommentBinding
import app.zenrenix.base.network.TicketComment

class TicketCommentAdapter(val clickListener: TicketCommentClickListener):
    ListAdapter<TicketComment, RecyclerView.ViewHolder>(TicketCommentDiffCallback()){

    /**
     * Type 1 and any type it does not recognise fall to the user_comment layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder:RecyclerView.ViewHolder

        when(viewType){
            2-> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.prof_comment,parent,false)
                holder = ProfTicketCommentHolder(view)
            }
            3 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.admin_comment,parent,false)
                holder = AdminTicketCommentHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.user_comment,parent,false)
                holder = UserTicketCommentHolder(view)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Each branch casts to the holder class that onCreateViewHolder made for that type. A type
        // other than 1, 2 or 3 would leave the row unbound, but getItemViewType only returns these
        // three.
        when(holder.itemViewType){
            2-> {
                (holder as ProfTicketCommentHolder).profCommentBinding.comment = item
                holder.profCommentBinding.clickListener = clickListener
                holder.profCommentBinding.executePendingBindings()
            }
            3 ->{
                (holder as AdminTicketCommentHolder).adminCommentBinding.comment = item
                holder.adminCommentBinding.clickListener = clickListener
                holder.adminCommentBinding.executePendingBindings()
            }
            1 -> {
                (holder as UserTicketCommentHolder).userCommentBinding.comment = item
                holder.userCommentBinding.clickListener = clickListener
                holder.userCommentBinding.executePendingBindings()
            }
        }
    }

    /**
     * The role is compared exactly, including case: "admin" gives 3 and "professional" gives 2.
     * Anything else, such as "Admin", gives 1 and shows as a user comment.
     */
    override fun getItemViewType(position: Int): Int {
        val ticketComment = getItem(position)
        return if(ticketComment.role == "admin"){ 3 }else if(ticketComment.role == "professional"){ 2 }else { 1 }
    }

    /**
     * Holder for admin_comment rows. It binds its view once when created, so rebinding only swaps
     * variables.
     */
    class AdminTicketCommentHolder(inflate: View) : RecyclerView.ViewHolder(inflate){
        var adminCommentBinding : AdminCommentBinding = AdminCommentBinding.bind(inflate)
    }

    /**
     * Holder for prof_comment rows, created for view type 2.
     */
    class ProfTicketCommentHolder(inflate: View) : RecyclerView.ViewHolder(inflate){
        var profCommentBinding : ProfCommentBinding = ProfCommentBinding.bind(inflate)
    }

    /**
     * Holder for user_comment rows, used for type 1 and any other type.
     */
    class UserTicketCommentHolder(inflate: View): RecyclerView.ViewHolder(inflate){
        var userCommentBinding : UserCommentBinding = UserCommentBinding.bind(inflate)
    }
}

/**
 * A comment has no id of its own, so its writer's uuid together with its date identifies it.
 */
class TicketCommentDiffCallback : DiffUtil.ItemCallback<TicketComment>() {
    override fun areItemsTheSame(oldItem: TicketComment, newItem: TicketComment): Boolean {
        return oldItem.user_uuid == newItem.user_uuid && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: TicketComment, newItem: TicketComment): Boolean {
        return oldItem == newItem
    }
}
