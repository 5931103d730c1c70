/*
 * Fills the same cancel template as CancelJobAction with the given message and sets the job to
 * canceled.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R

class CancelJobDialogAction (private val fragment: JobDetailsFragment) : (String) -> Unit {
    override operator fun invoke(message: String) {
        val autoComment = fragment.getString(R.string.job_cancel_msg_wph, message)
        fragment.updateJob("canceled", false, autoComment)
    }
}
