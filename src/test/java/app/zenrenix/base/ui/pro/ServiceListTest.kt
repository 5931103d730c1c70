/*
 * Checks the Services tab. Two services seeded for the professional must appear in the list, and
 * tapping one must open its form with the stored name. Saving an edited name through the toolbar's
 * Update action must change both the backend record and the list.
 */
package app.zenrenix.base.ui.pro

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceListTest : ProTest() {

    @Test
    fun servicesTabListsTheProsServicesAndSaveUpdatesTheOneOpened() {
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3, unit = "hour", description = "Leaks", address = "5 Marina")
        backend.store.addService(pro.uuid, cat.uuid, "Drain clean", 30, 6.5, 3.3)
        val screen = startAsPro()
        screen.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.serviceListFragment
        // Waits on the adapter's item count, which includes both services even if a row is not
        // laid out yet.
        settleUntil { screen.findViewById<RecyclerView>(R.id.service_recyclerview)?.adapter?.itemCount == 2 }
        val list = screen.findViewById<RecyclerView>(R.id.service_recyclerview)
        val shown = AppRun.screenText(screen)
        assertTrue(shown.toString(), "Pipe fix" in shown && "Drain clean" in shown)

        // The row is chosen by its text, so no list order is assumed.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { "Pipe fix" in AppRun.viewText(it) }
        row.performClick()
        AppRun.idle()
        assertEquals("Pipe fix", screen.findViewById<EditText>(R.id.name).text.toString())

        screen.findViewById<EditText>(R.id.name).setText("Pipe repair")
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        // For an existing service the save action is titled Update.
        assertEquals("Update", toolbar.menu.findItem(R.id.action_save).title.toString())
        toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        settleUntil { backend.store.services[sv.uuid]!!.name == "Pipe repair" }
        // Both names on screen show the list reloaded after the update without losing the other
        // service.
        settleUntil { "Pipe repair" in AppRun.screenText(screen) && "Drain clean" in AppRun.screenText(screen) }
    }
}
