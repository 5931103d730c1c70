package app.zenrenix.base.ui.job

import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The actions the details screen offers each role, moved by the backend's job rules. */
@RunWith(RobolectricTestRunner::class)
class JobActionsTest : JobSteps() {

    @Test
    fun aJobGoesFromRequestToClosedThroughEachSidesButtons() {
        seed(balance = 500)
        val job = addJob("Fix basin", "pending")

        var screen = openDetails(pro, "Fix basin")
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

        screen = openDetails(customer, "Fix basin")
        screen.button(R.id.accept_button).performClick()
        tapDialog(input = "All good")
        screen.waitForState(job, "confirmed completed", "CONFIRMED")
        assertEquals(120, backend.store.accounts[pro.uuid]!!.balance)

        screen = openDetails(pro, "Fix basin")
        screen.button(R.id.accept_button).performClick()
        tapDialog()
        screen.waitForState(job, "confirmed payment", "CLOSED")
        assertEquals(0, backend.store.accounts[customer.uuid]!!.escrow)
    }
}
