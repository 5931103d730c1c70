/*
 * Fills the decline template with the given message and asks the fragment to mark the job
 * declined.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R

class DeclineJobAction(private val fragment: JobDetailsFragment) : (String) -> Unit {
    override operator fun invoke(message: String) {
        val autoComment = fragment.getString(R.string.job_decline_msg_wph, message)
        fragment.updateJob("declined", false, autoComment)
    }
}
