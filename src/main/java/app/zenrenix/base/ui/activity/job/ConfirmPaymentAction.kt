/*
 * Sets the job to confirmed payment, using a fixed message that takes no input from the caller.
 */
package app.zenrenix.base.ui.activity.job

import app.zenrenix.base.R

class ConfirmPaymentAction(private val fragment: JobDetailsFragment) : () -> Unit {
    override operator fun invoke() {
        val autoComment = fragment.getString(R.string.job_confirm_payment_msg)
        fragment.updateJob("confirmed payment", false, autoComment)
    }
}
