package app.zenrenix.base.adapters

import android.view.View
import android.widget.PopupMenu
import app.zenrenix.base.model.CreateJob

/**
 * Click listener for populating the [PopupMenu] in each [CreateJob] item that this [viewHolder] is
 * referencing.
 *
 * @param viewHolder the instance of the holder that owns this popup.
 * @param contextMenuItemListener the function invoked with the selected menu title and the job.
 */
class JobContextMenuListener(
    val viewHolder: JobAdapter.ItemViewHolder,
    val contextMenuItemListener: (String, CreateJob) -> Unit
) {

    /**
     * Shows the pop up menu anchored to the job's context button.
     *
     * @param job the instance of the Job that was clicked by the owner holder.
     */
    fun onClick(job: CreateJob) {
        // A new popup is built on every click, so menu items never pile up across clicks.
        val popup = PopupMenu(viewHolder.itemView.context, viewHolder.bind.jobContextButton as View)
        val contextPopup = popup.menu
        contextPopup.add("Archive")
        popup.setOnMenuItemClickListener { menuItem ->
            contextMenuItemListener(menuItem.title.toString(), job)
            // Returning true marks the selection as handled.
            true
        }
        popup.show()
    }
}
