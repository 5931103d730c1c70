package app.zenrenix.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.base.R
import app.zenrenix.base.databinding.JobsItemBinding
import app.zenrenix.base.model.CreateJob

/**
 * [ListAdapter] for populating [RecyclerView] with [CreateJob] items using this adapter
 *
 * @param clickListener the click listener for getting the clicked item.
 * @param contextMenuItemListener the listener for the contextual pop up menu; no pop up when null.
 * @see ItemViewHolder
 */
class JobAdapter(
    val clickListener: JobClickListener,
    val contextMenuItemListener: ((String, CreateJob) -> Unit)?
) : ListAdapter<CreateJob, JobAdapter.ItemViewHolder>(JobDiffCallBack()) {

    /**
     * Inflates the layout for [CreateJob] items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val layoutInflate = LayoutInflater.from(parent.context).inflate(R.layout.jobs_item, parent, false)
        return ItemViewHolder(layoutInflate)
    }

    /**
     * Method for binding a [CreateJob] item.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val job = getItem(position)
        with(holder.bind) {
            this.job = job
            this.clickListener = this@JobAdapter.clickListener
            // A popup listener is created only when the adapter got a context menu callback;
            // otherwise the binding gets null and the layout can hide or disable the button.
            popupClickListener = contextMenuItemListener?.let { JobContextMenuListener(holder, it) }
            // Binding immediately keeps the job and listeners of a recycled row from lagging a
            // frame behind.
            executePendingBindings()
        }
    }

    /**
     * [ViewHolder] extension for inflating and referencing the [CreateJob] and its corresponding
     * clickListener.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: JobsItemBinding = JobsItemBinding.bind(itemView)
    }
}

class JobDiffCallBack : DiffUtil.ItemCallback<CreateJob>() {
    override fun areItemsTheSame(oldItem: CreateJob, newItem: CreateJob): Boolean {
        return oldItem.uuid == newItem.uuid
    }

    override fun areContentsTheSame(oldItem: CreateJob, newItem: CreateJob): Boolean {
        return oldItem == newItem
    }
}
