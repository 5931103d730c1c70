/*
 * Drives the job details screen as customer and as professional in turn, reopening it for each
 * role, and checks that each button moves the job in the backend and on screen. Money is traced
 * from a balance of 500. Authorizing holds 120, leaving 380, and confirming completion pays that
 * 120 to the professional. Closing leaves no escrow. Further tests cover the review dialogs that
 * follow Confirm Payment, moving the delivery date, cancel, decline and forgo with their typed
 * reasons, and the backend refusing progress that goes back.
 */
package app.zenrenix.base.ui.job

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The actions the details screen offers each role, moved by the backend's job rules. */
@RunWith(RobolectricTestRunner::class)
class JobActionsTest : JobSteps() {

    @Test
    fun aJobGoesFromRequestToClosedThroughEachSidesButtons() {
        // Starting at 500 makes the money moves checkable: authorizing leaves 380, so 120 is held,
        // and that same 120 is what the professional holds after confirmation.
        seed(balance = 500)
        val job = addJob("Fix basin", "pending")

        var screen = openDetails(pro, "Fix basin")
        // One accept_button serves every step, and its caption depends on role and status: Accept
        // Order for the professional on a pending job, and Authorize Order for the customer once
        // the job is accepted.
        assertEquals("Accept Order", screen.button(R.id.accept_button).text.toString())
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        screen.waitForState(job, "accepted", "ACCEPTED")

        screen = openDetails(customer, "Fix basin")
        assertEquals("Authorize Order", screen.button(R.id.accept_button).text.toString())
        screen.button(R.id.accept_button).performClick()
        assertTrue("Yes" in AppRun.dialogText())
        tapDialog()
        screen.waitForState(job, "started", "STARTED")
        assertEquals(380, backend.store.accounts[customer.uuid]!!.balance)

        screen = openDetails(pro, "Fix basin")
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        screen.waitForState(job, "completed", "COMPLETED")

        // The customer's confirmation dialog takes a comment, and reaching confirmed completed is
        // what releases the 120 to the professional.
        screen = openDetails(customer, "Fix basin")
        screen.button(R.id.accept_button).performClick()
        tapDialog(input = "All good")
        screen.waitForState(job, "confirmed completed", "CONFIRMED")
        assertEquals(120, backend.store.accounts[pro.uuid]!!.balance)

        screen = openDetails(pro, "Fix basin")
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        // Closing leaves the customer's escrow at 0, so none of the 120 stays held.
        screen.waitForState(job, "confirmed payment", "CLOSED")
        assertEquals(0, backend.store.accounts[customer.uuid]!!.escrow)

        // Confirm Payment opens the professional's review of the job's service, which saves it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save_review)?.isShown == true }
        // The dialog is kept so that the customer's later prompt can be told apart from it by
        // identity.
        val proReview = ShadowDialog.getLatestDialog()
        proReview.findViewById<EditText>(R.id.edt_write_review).setText("Clear brief, paid on time")
        proReview.findViewById<RatingBar>(R.id.rb_rate_store).rating = 5f
        proReview.findViewById<View>(R.id.btn_save_review).performClick()
        waitUntil { !proReview.isShowing }
        assertEquals(5, service.reviews.single { it.reviewer == pro.uuid }.rating)

        // The customer's own review prompt for the job still comes.
        openDetails(customer, "Fix basin")
        val prompt = ShadowDialog.getLatestDialog()
        // The identity check proves the prompt is a new dialog and not the professional's review
        // still showing.
        assertTrue(prompt !== proReview && prompt.isShowing && prompt.findViewById<View>(R.id.btn_save_review) != null)
    }

    @Test
    fun aSecondConfirmPaymentOnTheSameScreenOpensOneReviewForItsJob() {
        seed(balance = 500)
        addJob("Fix basin", "confirmed completed")
        val tap = addJob("Fix tap", "confirmed completed")
        // The cast gives access to the back dispatcher, which is used to return from the details
        // to the job list inside the same activity.
        val screen = openDetails(pro, "Fix basin") as androidx.fragment.app.FragmentActivity
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_save_review)?.isShown == true }
        val first = ShadowDialog.getLatestDialog()
        // The first review is dismissed unsaved and back returns to the list, so the second
        // Confirm Payment runs in a screen that has already opened one review.
        first.dismiss()
        AppRun.idle()
        screen.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()

        screen.openJob(screen.jobRows(), "Fix tap")
        waitUntil { "Fix tap" in screen.text() && screen.findViewById<View>(R.id.accept_button)?.isShown == true }
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        screen.waitForState(tap, "confirmed payment", "CLOSED")
        // Passes only when a new review dialog is showing that is a different dialog from the
        // dismissed first one.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== first && it.isShowing && it.findViewById<View>(R.id.btn_save_review) != null } }
    }

    @Test
    fun deliveryDateCancelDeclineAndForgoEachEndAsTheBackendRules() {
        seed(balance = 500)
        val mine = addJob("Paint door", "pending")
        val other = addJob("Paint wall", "pending")
        val started = addJob("Paint roof", "started")
        // With the started job held, the customer's balance is expected back at 500 once the
        // professional forgoes the job.
        backend.store.hold(started)

        // The customer moves the delivery date with the picker, then cancels with the dialog's reason.
        var screen = openDetails(customer, "Paint door")
        screen.view<android.view.View>(R.id.delivery_layout).performClick()
        AppRun.idle()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // The date is 20 days from today, so it stays in the future. The backend value is compared
        // in yyyy-MM-dd form with the US locale, and the screen text in MMM d, yyyy form with the
        // default locale.
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 20) }
        picker.updateDate(day[java.util.Calendar.YEAR], day[java.util.Calendar.MONTH], day[java.util.Calendar.DAY_OF_MONTH])
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val expected = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.time)
        // startsWith also accepts a stored value that carries a time after the date.
        waitUntil { backend.store.jobs[mine.uuid]!!.deliveryDate!!.startsWith(expected) }
        val shown = java.text.SimpleDateFormat("MMM d, yyyy", java.util.Locale.getDefault()).format(day.time)
        waitUntil { shown in screen.text() }

        screen.button(R.id.decline_button).performClick()
        tapDialog(input = "Changed my mind")
        screen.waitForState(mine, "canceled", "CANCELED")
        // The reason typed into the dialog stays on the job as its last comment.
        waitUntil { backend.store.jobs[mine.uuid]!!.comments.lastOrNull()?.text == "Changed my mind" }

        // The professional declines one request and forgoes a started job: its escrow goes back.
        screen = openDetails(pro, "Paint wall")
        screen.button(R.id.decline_button).performClick()
        tapDialog(input = "Fully booked")
        screen.waitForState(other, "declined", "DECLINED")
        waitUntil { backend.store.jobs[other.uuid]!!.comments.lastOrNull()?.text == "Fully booked" }

        screen = openDetails(pro, "Paint roof")
        assertEquals("Forgo Job", screen.button(R.id.decline_button).text.toString())
        screen.button(R.id.decline_button).performClick()
        tapDialog(input = "Injured")
        screen.waitForState(started, "foregone", "FOREGONE")
        assertEquals(500, backend.store.accounts[customer.uuid]!!.balance)
        // A foregone job offers neither of the started job's buttons any more.
        assertFalse(screen.button(R.id.accept_button).isShown || screen.button(R.id.decline_button).isShown)
    }

    @Test
    fun progressThatWouldGoBackIsRefusedWithTheBackendsMessage() {
        seed()
        val job = addJob("Tile floor", "started")
        backend.store.hold(job)
        val screen = openDetails(pro, "Tile floor")
        // Meanwhile the job went on to 60% (another device of the professional).
        backend.store.jobs[job.uuid]!!.progress = 60

        screen.view<android.view.View>(R.id.progress_bar).performClick()
        AppRun.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // 40 is below the 60 the backend now holds, so the request must be refused and the
        // progress must stay at 60.
        dialog.findViewById<com.warkiz.widget.IndicatorSeekBar>(R.id.seek_bar)!!.setProgress(40f)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { "Progress cannot go back (now 60%)" in AppRun.dialogText() }
        assertEquals(60, backend.store.jobs[job.uuid]!!.progress)
    }
}
