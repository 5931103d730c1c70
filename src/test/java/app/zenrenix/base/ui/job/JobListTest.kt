/*
 * Checks that each role reaches its job list from the start and that rows show each job's name and
 * state. It also checks that tapping a row opens that job's details with the actions for its
 * state.
 */
package app.zenrenix.base.ui.job

import app.zenrenix.AppRun
import app.zenrenix.base.ui.activity.job.JobActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The job lists each role reaches from the start, by state, and a job's details opened from them. */
@RunWith(RobolectricTestRunner::class)
class JobListTest : JobSteps() {

    @Test
    fun customerSeesJobsByStateAndOpensOne() {
        seed()
        addJob("Fix sink", "pending")
        addJob("Fix tap", "started")
        val jobs = signedIn(customer).openJobLog()
        // The customer's list is a separate JobActivity, reached through the drawer's job log.
        assertEquals(JobActivity::class.java, jobs.javaClass)
        val rows = jobs.jobRows()
        jobs.openJob(rows, "Fix tap")
        // Only rows laid out as children of the list are read here.
        val list = (0 until rows.childCount).map { AppRun.viewText(rows.getChildAt(it)) }
        assertTrue(list.any { "Fix sink" in it && "pending" in it })
        assertTrue(list.any { "Fix tap" in it && "started" in it })
        // The test expects the opened job, which was added second, to carry the code ZN-1002.
        waitUntil { "STARTED" in jobs.text() && "Raise Dispute" in jobs.text() && "ZN-1002" in jobs.text() }
    }

    @Test
    fun professionalsDashboardListsTheJobsAndOpensOne() {
        seed()
        val job = addJob("Fix drain", "pending")
        addJob("Old boiler", "canceled")
        // The professional's list sits on the dashboard itself, so no drawer step comes first.
        val dash = signedIn(pro)
        val rows = dash.jobRows()
        dash.openJob(rows, "Fix drain")
        val list = (0 until rows.childCount).map { AppRun.viewText(rows.getChildAt(it)) }
        assertTrue(list.any { "Old boiler" in it && "canceled" in it })
        waitUntil { "PENDING" in dash.text() && "Accept Order" in dash.text() && job.code in dash.text() }
    }
}
