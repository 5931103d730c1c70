/*
 * Fills the confirm template with the given message and sets the job to confirmed completed,
 * passing a ReviewDialogAction for the same job as the fourth argument.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R
import app.zenrenix.base.model.CreateJob

class ConfirmCompletedAction(private val fragment: JobDetailsFragment, private val job: CreateJob) : (String) -> Unit {
    override operator fun invoke(message: String) {
        val autoComment = fragment.getString(R.string.job_confirm_msg_wph, message)
        fragment.updateJob("confirmed completed", false, autoComment, ReviewDialogAction(fragment, job))
    }
}
