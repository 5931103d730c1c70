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
 * [RecyclerView] Adapter that populates the chat conversations of a job. Each role of the
 * [Comment] ("admin", "professional", anything else as user) has its own layout.
 *
 * @property clickListener for clicks on chat images.
 */
class ChatAdapter(val clickListener: ChatImageClickListener) : ListAdapter<Comment, RecyclerView.ViewHolder>(ChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val comment = getItem(position)

        when (holder) {
            is UserMessageHolder -> {
                with(holder.userChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatAdapter.clickListener
                    executePendingBindings()
                }
            }

            is ProfMessageHolder -> {
                with(holder.professionalChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatAdapter.clickListener
                    executePendingBindings()
                }
            }

            is AdminMessageHolder -> {
                with(holder.adminChatBinding) {
                    setMessage(comment)
                    clickListener = this@ChatAdapter.clickListener
                    executePendingBindings()
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).role) {
            "admin" -> 3
            "professional" -> 2
            else -> 1
        }
    }

    class ProfMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val professionalChatBinding: ProfessionalChatBinding = ProfessionalChatBinding.bind(inflate)
    }

    class UserMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val userChatBinding: UserChatBinding = UserChatBinding.bind(inflate)
    }

    class AdminMessageHolder(inflate: View) : RecyclerView.ViewHolder(inflate) {
        val adminChatBinding: AdminChatBinding = AdminChatBinding.bind(inflate)
    }
}

/**
 * A comment has no uuid of its own, so its author and date identify it.
 */
class ChatDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.user_uuid == newItem.user_uuid && oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
