/*
 * Refetches the current job's details, or does nothing when no current job ID is set.
 */
package app.zenrenix.base.ui.activity.job

class FetchCurrentJobAction(private val fragment: JobDetailsFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.currentJobUUID?.let { fragment.viewModel.fetchJobDetails(it) }
    }
}
