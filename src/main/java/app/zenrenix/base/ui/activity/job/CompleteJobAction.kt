/*
 * Asks the fragment to set the job to completed, passing 100 as the second argument.
 */
package app.zenrenix.base.ui.activity.job

class CompleteJobAction(private val fragment: JobDetailsFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.updateJob(
            "completed",
            100,
        )
    }
}
