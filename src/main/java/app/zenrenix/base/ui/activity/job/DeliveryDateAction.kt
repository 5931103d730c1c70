/*
 * Hands the chosen date string and the job to the fragment's delivery-date change, then relabels
 * the accept button with the wait string.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R
import app.zenrenix.base.model.CreateJob

class DeliveryDateAction(
    private val fragment: JobDetailsFragment,
    private val job: CreateJob
) : (String) -> Unit {
    override operator fun invoke(dateString: String) {
        fragment.changeDeliveryDate(dateString, job)
        fragment.bind.acceptButton.text = fragment.getString(R.string.wait)
    }
}
