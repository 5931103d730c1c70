package app.zenrenix.base.adapters

import app.zenrenix.base.model.CreateJob

/**
 * Click listener class for listening clicks on job items
 */
class JobClickListener(val clickListener: (CreateJob) -> Unit) {

    /**
     * A function to wrap the parameter of this class in order for it to be
     * accessible from the layout bindings.
     *
     * @param job the instance of the [CreateJob] that was clicked by the owner holder.
     */
    fun onClick(job: CreateJob) = clickListener(job)
}
