/*
 * Fills the cancel template with the given message and asks the fragment to mark the job canceled.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R

class CancelJobAction (private val fragment: JobDetailsFragment) : (String) -> Unit {
    override operator fun invoke(message: String) {
        val autocomment = fragment.getString(R.string.job_cancel_msg_wph, message)
        fragment.updateJob("canceled", false, autocomment)
    }
}
