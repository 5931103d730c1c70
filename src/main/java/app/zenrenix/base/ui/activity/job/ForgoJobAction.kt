/*
 * Fills the forgo template with the given message and asks the fragment to mark the job foregone.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R

class ForgoJobAction(private val fragment: JobDetailsFragment) : (String) -> Unit {
    override operator fun invoke(message: String) {
        val autoComment = fragment.getString(R.string.job_forgo_msg_wph, message)
        fragment.updateJob("foregone", false, autoComment)
    }
}
