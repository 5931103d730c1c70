/*
 * Shows Notification rows in a RecyclerView. Because it extends ListAdapter, each submitted list
 * is diffed by NotificationDiffCallBack, so only changed rows rebind. onCreateViewHolder inflates
 * notification_item. onBindViewHolder fills the type, message and formatted time through synthetic
 * view lookups, wires the row tap to the listener, and styles the row by read state. Rows are
 * recycled, so both read-state branches set the text color and the dot visibility.
 */
package app.zenrenix.base.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.zenrenix.base.R
import app.zenrenix.base.model.Notification
import app.zenrenix.base.util.DateUtil

import kotlinx.android.synthetic.main.notification_item.view.*

class NotificationAdapter(val clickListener: NotificationClickListener):
    ListAdapter<Notification, NotificationAdapter.ItemViewHolder>(NotificationDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.notification_item, parent, false))
    }

    // Runs for every visible position, including recycled holders, so any view property changed in
    // one case must be reset in the other.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val current = getItem(position)
        val itemView = holder.itemView

        itemView.notification_type.text = current.type
        itemView.notification_msg.text = current.message
        itemView.notification_time.text = DateUtil.formatDateTime(current.createdAt)

       // The lambda captures this bind's item, so a recycled row reports the notification it shows
       // now, not the one it showed before.
       itemView.setOnClickListener {
            clickListener.onClick(current)
        }
        // Only the exact string "read" counts as read. Any other value, including a different
        // case, gets the unread style with the dot visible.
        if (current.readStatus == "read"){
            itemView.read_status.visibility = View.GONE
            itemView.notification_type.setTextColor(Color.parseColor("#FFBDBDBD"))
        }else {
            itemView.notification_type.setTextColor(Color.parseColor("#131415"))
            itemView.read_status.visibility = View.VISIBLE
        }
    }

    class ItemViewHolder(itemView: View):
        RecyclerView.ViewHolder(itemView)
}

/**
 * Notifications are the same row when their uuid matches.
 */
class NotificationDiffCallBack : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    /**
     * Uses Notification's equals, so any difference it reports under the same uuid makes DiffUtil
     * rebind that row in place.
     */
    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
