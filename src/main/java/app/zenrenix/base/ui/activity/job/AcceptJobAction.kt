/*
 * Builds an acceptance message from the job's price and formatted delivery date, then asks the
 * fragment to set the job's status to accepted.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.util.DateUtil

class AcceptJobAction(
    private val fragment: JobDetailsFragment,
    private val job: CreateJob
) : () -> Unit {
    override operator fun invoke() {
        val autoComment = fragment.getString(
            R.string.job_accepted_msg_wph,
            job.price,
            job.deliveryDate?.let {
                DateUtil.formatDateTime(
                    it,
                    "MMMM d, yyyy",
                    "yyyy-MM-dd"
                )
            })
        fragment.updateJob("accepted", false, autoComment, null)
    }
}
