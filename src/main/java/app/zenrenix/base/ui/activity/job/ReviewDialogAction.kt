/*
 * Ignores its message argument and opens the fragment's review dialog for the job it was built
 * with.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.model.CreateJob

class ReviewDialogAction(private val fragment: JobDetailsFragment, private val job: CreateJob) : (String?) -> Unit {
    override operator fun invoke(message: String?) {
        fragment.showReviewDialog(job)
    }
}
