/*
 * Opens a job in the confirmed payment state as the customer, which brings up the review dialog.
 * It then walks the dialog's checks in order and confirms the saved review on the backend service
 * and job.
 */
package app.zenrenix.base.ui.job

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The customer's review of the service, offered when a closed job is opened. */
@RunWith(RobolectricTestRunner::class)
class ReviewTest : JobSteps() {

    @Test
    fun aClosedJobAsksForAReviewWhichTheServiceGets() {
        seed()
        val job = addJob("Fix gutter", "confirmed payment")
        openDetails(customer, "Fix gutter")
        val dialog = ShadowDialog.getLatestDialog()
        val save = dialog.findViewById<View>(R.id.btn_save_review)
        val text = dialog.findViewById<EditText>(R.id.edt_write_review)

        // The dialog's own checks: a comment, then a rating.
        save.performClick()
        // With no comment the field shows an error. With a comment but no rating a separate alert
        // appears, which tapDialog dismisses before the rating is set on the still-open review
        // dialog.
        assertEquals("Please enter a comment", text.error?.toString())
        text.setText("Quick and tidy")
        save.performClick()
        AppRun.idle()
        waitUntil { "Rate the service and leave a comment about your experience." in AppRun.dialogText() }
        tapDialog()

        dialog.findViewById<RatingBar>(R.id.rb_rate_store).rating = 4f
        save.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Thank you for your review" }
        val review = service.reviews.single()
        assertEquals(4, review.rating)
        assertEquals("Quick and tidy", review.comment)
        // The job records the review's uuid under the customer's uuid.
        assertEquals(review.uuid, backend.store.jobs[job.uuid]!!.reviewed[customer.uuid])
    }
}
