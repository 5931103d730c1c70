/*
 * Checks three things on the My Services tab. It lists the service the customer has a past job
 * with, a row opens that service's details, and leaving the tab and coming back does not list the
 * row twice.
 */
package app.zenrenix.base.ui.users

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom-nav "My Services" tab of a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class MyServicesTest : UsersTestBase() {

    @Test
    fun servicesTheCustomerBookedListAndOpenTheirDetails() {
        val sv = seedPro()
        signIn()
        pastJob(sv)
        val screen = launch()
        screen.tab(R.id.userServiceListFragment)
        screen.waitFor("Pat's Pipes")
        // joinToString turns this into a substring match over all text on screen, and the text
        // list is the failure message.
        assertTrue(screen.text().toString(), "Pat Plumber" in screen.text().joinToString())

        screen.findViewById<RecyclerView>(R.id.service_recyclerview).row(0).performClick()
        AppRun.idle(300)
        assertEquals(R.id.serviceDetails, Navigation.findNavController(screen, R.id.navHostFragment).currentDestination?.id)
        screen.waitFor("Pat's Pipes", "Leaks fixed fast", "8:00 - 18:00")
    }

    @Test
    fun comingBackToTheTabListsEachServiceOnce() {
        val sv = seedPro()
        signIn()
        pastJob(sv)
        val screen = launch()
        screen.tab(R.id.userServiceListFragment)
        screen.waitFor("Pat's Pipes")
        screen.tab(R.id.homeFragment)
        screen.tab(R.id.userServiceListFragment)
        val list = screen.findViewById<RecyclerView>(R.id.service_recyclerview)
        // The second fetch is done when the progress bar goes; Room then hands the rows on.
        waitUntil { screen.findViewById<android.view.View>(R.id.progress).visibility == android.view.View.GONE }
        // Gives Room's background delivery time to finish. Each of eight rounds runs
        // AppRun.idle(100) and sleeps 50 ms of real time, 400 ms of sleep in all.
        repeat(8) { AppRun.idle(100); Thread.sleep(50) }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
