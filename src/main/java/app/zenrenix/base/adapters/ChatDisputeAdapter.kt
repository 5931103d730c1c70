package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.AdminChatBinding
import app.zenrenix.base.databinding.ProfessionalChatBinding
import app.zenrenix.base.databinding.UserChatBinding
import app.zenrenix.base.model.Comment

/**
 * [RecyclerView] Adapter that populates the chat conversations of a dispute. Each role of the
 * [Comment] ("admin", "professional", anything else as user) has its own layout. Comments with an
 * unknown role fall back to the user layout.
 *
 * @property clickListener for clicks on chat images.
 */
class ChatDisputeAdapter(val clickListener: ChatImageClickListener) : ListAdapter<Comment, RecyclerView.ViewHolder>(ChatDisputeDiffCallback()) {

    /**
     * Method for inflating the layout design based on the role of the chat conversation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type ids 1, 2 and 3 come from getItemViewType; a new role needs a matching
        // branch here and in onBindViewHolder, or it falls through to the user layout.
        return when (viewType) {
            2 -> {
                val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.professional_chat, parent, false)
                ProfMessageHolder(layoutInflater)
            }
            3 -> {
                val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.admin_chat, parent, false)
                AdminMessageHolder(layoutInflater)
            }
            else -> {
                val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.user_chat, parent, false)
                UserMessageHolder(layoutInflater)
            }
        }
    }

    /**
     * Method for binding conversations based on the role type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast is redundant since the adapter is typed on Comment, but it makes a non-Comment
        // item fail here rather than in the binding.
        val comment = getItem(position) as Comment

        // There is no else branch, so a view type other than 1, 2 or 3 would leave the holder
        // unbound; onCreateViewHolder maps every such type to a UserMessageHolder, which this when
        // never binds.
        when (holder.itemViewType) {
            1 -> {
                with((holder as UserMessageHolder).userChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatDisputeAdapter.clickListener
                    // Binding immediately prevents a recycled row from briefly showing the
                    // previous comment before the next frame.
                    executePendingBindings()
                }
            }

            2 -> {
                with((holder as ProfMessageHolder).professionalChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatDisputeAdapter.clickListener
                    executePendingBindings()
                }
            }

            3 -> {
                with((holder as AdminMessageHolder).adminChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatDisputeAdapter.clickListener
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Method for converting the role of a comment to its integer identifier.
     */
    override fun getItemViewType(position: Int): Int {

        val comment = getItem(position) as Comment
        // Role matching is exact and case sensitive, so "Admin" or a null role is shown with the
        // user layout.
        return when (comment.role) {
            "admin" -> 3
            "professional" -> 2
            else -> 1
        }
    }

    /**
     * [ViewHolder] Extension for inflating and referencing Professional's chat layout.
     */
    class ProfMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        var professionalChatBinding: ProfessionalChatBinding = ProfessionalChatBinding.bind(inflate)
    }

    /**
     * [ViewHolder] Extension for inflating and referencing User's chat layout.
     */
    class UserMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        var userChatBinding: UserChatBinding = UserChatBinding.bind(inflate)
    }

    /**
     * [ViewHolder] Extension for inflating and referencing Admin's chat layout.
     */
    class AdminMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {

        var adminChatBinding: AdminChatBinding = AdminChatBinding.bind(inflate)
    }
}

/**
 * A comment has no uuid of its own, so its author and date identify it.
 */
class ChatDisputeDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.user_uuid == newItem.user_uuid && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
