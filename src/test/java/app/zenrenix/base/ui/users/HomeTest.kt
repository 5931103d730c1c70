/*
 * Checks the customer's home map with the device placed by deviceAt before launch. A search from
 * the sheet and a tap on a marker's info window must both end on the service details destination.
 * Markers are found by walking the map's view tree, not through a map API.
 */
package app.zenrenix.base.ui.users

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The customer's home: the map around the device, its markers, and the search sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : UsersTestBase() {

    /**
     * Collects every ImageView with a click listener under the given view, depth first, and any
     * other leaf adds nothing. For example, a map holding one clickable marker image nested inside
     * groups gives a list of one.
     */
    private fun markers(map: View): List<View> =
        if (map is ImageView && map.hasOnClickListeners()) listOf(map)
        else (map as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { markers(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun searchingNearTheDeviceShowsTheSheetAndOpensTheService() {
        seedPro()
        signIn()
        deviceAt(6.5, 3.4)
        val screen = launch()
        waitUntil { markers(screen.findViewById<View>(R.id.map)).size == 1 }

        val search = screen.findViewById<EditText>(R.id.search_view)
        search.setText("pipes")
        // Only the key-down event is sent, and the test relies on it alone to start the search.
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        AppRun.idle(300)
        // The search results appear in the most recent dialog, and the !! fails the test if there
        // is no dialog or window.
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val results = sheet.findViewById<RecyclerView>(R.id.rc_search_result)
        waitUntil { (results.adapter?.itemCount ?: 0) == 1 }
        results.row(0).performClick()
        AppRun.idle(300)
        assertEquals(R.id.serviceDetails, Navigation.findNavController(screen, R.id.navHostFragment).currentDestination?.id)
        screen.waitFor("Leaks fixed fast")
    }

    @Test
    fun aMarkersInfoWindowOpensItsService() {
        seedPro()
        signIn()
        deviceAt(6.5, 3.4)
        val screen = launch()
        waitUntil { markers(screen.findViewById<View>(R.id.map)).size == 1 }
        markers(screen.findViewById<View>(R.id.map))[0].performClick()
        AppRun.idle()
        waitUntil { screen.findViewById<View>(R.id.prof_name) != null }
        // The info window is the adapter's view; a tap on it is the window's click.
        generateSequence(screen.findViewById<View>(R.id.prof_name)) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        AppRun.idle(300)
        assertEquals(R.id.serviceDetails, Navigation.findNavController(screen, R.id.navHostFragment).currentDestination?.id)
    }
}
