/*
 * Archives jobs from each row's popup menu in the customer's job log. The pending job stays listed
 * with an empty archivedBy, while the canceled one gets the customer in archivedBy and leaves the
 * list. The options menu's first item then switches to the archived view, and its title flips from
 * View archived to View normal.
 */
package app.zenrenix.base.ui.job

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.adapters.JobAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** Archiving from a row's menu: only finished jobs go, and the toolbar's toggle shows them again. */
@RunWith(RobolectricTestRunner::class)
class JobArchiveTest : JobSteps() {

    /**
     * Names come from the adapter's current list rather than the views, so rows scrolled off
     * screen count too.
     */
    private fun names(list: RecyclerView) = (list.adapter as JobAdapter).currentList.map { it.name }

    private fun archiveFromRowMenu(list: RecyclerView, name: String) {
        val position = (list.adapter as JobAdapter).currentList.indexOfFirst { it.name == name }
        // Only a bound row has a view holder whose menu button can be clicked, so the row is
        // scrolled into view and waited for.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.job_context_button).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Archive", popup.menu.getItem(0).title.toString())
        // The popup's click listener is called directly with its first item, the Archive entry
        // checked just above.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))
        AppRun.idle()
    }

    @Test
    fun onlyFinishedJobsAreArchivedAndTheToggleShowsThem() {
        seed()
        val open = addJob("Fix light", "pending")
        val done = addJob("Old boiler", "canceled")
        val screen = signedIn(customer).openJobLog()
        val list = screen.jobRows()
        waitUntil { names(list).containsAll(listOf("Fix light", "Old boiler")) }

        archiveFromRowMenu(list, "Fix light")
        archiveFromRowMenu(list, "Old boiler")
        waitUntil { customer.uuid in backend.store.jobs[done.uuid]!!.archivedBy }
        waitUntil { names(list) == listOf("Fix light") }
        assertTrue(backend.store.jobs[open.uuid]!!.archivedBy.isEmpty())

        val menu = shadowOf(screen).optionsMenu
        assertEquals("View archived", menu.getItem(0).title.toString())
        screen.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, menu.getItem(0))
        waitUntil { names(list) == listOf("Old boiler") }
        assertEquals("View normal", shadowOf(screen).optionsMenu.getItem(0).title.toString())
    }
}
