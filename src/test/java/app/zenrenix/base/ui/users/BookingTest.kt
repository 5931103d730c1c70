/*
 * Books a service from its details screen and checks what reaches the backend store. The first
 * test goes from the My Services tab to the details, confirms the booking and checks the stored
 * job's fields, then goes back and opens the job log from the drawer. The second marks the service
 * closed before launch and expects only an error dialog. Each test adds a past job before launch,
 * so the store starts with one job.
 */
package app.zenrenix.base.ui.users

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.job.JobActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Booking a job from a service's details, then finding it in the job list from the drawer. */
@RunWith(RobolectricTestRunner::class)
class BookingTest : UsersTestBase() {

    @Test
    fun bookingFromDetailsCreatesTheJobAndItShowsInTheJobList() {
        val sv = seedPro()
        signIn()
        pastJob(sv)
        val screen = launch()
        screen.tab(R.id.userServiceListFragment)
        screen.waitFor("Pat's Pipes")
        screen.findViewById<RecyclerView>(R.id.service_recyclerview).row(0).performClick()
        screen.waitFor("Leaks fixed fast")

        screen.findViewById<View>(R.id.book_btn).performClick()
        tapDialog("Yes")
        // The past job added before launch is the first entry, so a count of two means the booking
        // reached the store, and last() is the new job.
        waitShowing { backend.store.jobs.size == 2 }
        val job = backend.store.jobs.values.last()
        assertEquals(sv.uuid, job.serviceUuid)
        assertEquals(customer.uuid, job.userUuid)
        assertEquals("Pat's Pipes", job.name)
        assertEquals(40, job.price)
        // Waits for the bottom navigation to be hidden after the booking, running AppRun.idle(200)
        // inside each check so queued UI work moves on between polls.
        waitUntil { AppRun.idle(200); screen.findViewById<View>(R.id.bottomNav).visibility != View.VISIBLE }

        // Back to the home tab, then the drawer's job log.
        screen.onBackPressed(); AppRun.idle(300)
        screen.onBackPressed(); AppRun.idle(300)
        // The home screen asked for the location permission (the system's dialog, left unanswered).
        generateSequence { org.robolectric.Shadows.shadowOf(screen).nextStartedActivity }.toList()
        screen.findViewById<View>(R.id.layout_log).performClick()
        val jobs = AppRun.settle(screen, 500)
        assertEquals(JobActivity::class.java, jobs.javaClass)
        jobs.waitFor("Earlier visit", "Pat's Pipes")
    }

    @Test
    fun aClosedServiceShowsItsNoticeAndNoJobIsSent() {
        val sv = seedPro()
        signIn()
        pastJob(sv)
        sv.status = "closed"
        val screen = launch()
        screen.tab(R.id.userServiceListFragment)
        screen.waitFor("Pat's Pipes")
        screen.findViewById<RecyclerView>(R.id.service_recyclerview).row(0).performClick()
        screen.waitFor("Leaks fixed fast")
        screen.findViewById<View>(R.id.book_btn).performClick()
        AppRun.idle()
        // The dialog's title, message and button text, in that order.
        assertEquals(listOf("Error", "This service is closed", "Okay"), AppRun.dialogText())
        assertEquals(1, backend.store.jobs.size)
    }
}
