/*
 * Seeds a professional owner with two article stocks in one stock category and checks that the
 * Stock tab lists both. A toolbar search for "river" must go to the search destination with the
 * one match. After going back, a tap on that item in the category's nested list must open its
 * details.
 */
package app.zenrenix.base.ui.users

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import backend.Stock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom-nav Stock tab: stock by category, the toolbar search, and an item's details. */
@RunWith(RobolectricTestRunner::class)
class StockTest : UsersTestBase() {

    @Test
    fun stockListsSearchFiltersByTitleAndATapOpensTheDetails() {
        signIn()
        val owner = backend.store.addAccount("Sol Seller", "sol@example.com", "sol", null, "pw", role = "professional")
        val cat = backend.store.addStockCategory("Nature")
        val s = backend.store
        s.stocks["a1"] = Stock("a1", owner.uuid, "article", "Garden tips", "How to grow", "Water daily.", 5, cat.uuid, "${s.baseUrl}/files/a1.pdf")
        s.stocks["a2"] = Stock("a2", owner.uuid, "article", "River walks", "Where to walk", "Follow the bank.", 7, cat.uuid, "${s.baseUrl}/files/a2.pdf")
        val screen = launch()
        screen.tab(R.id.stockMediaFragment)
        // The first chip ("All") lists every stock of the category.
        screen.waitFor("Nature", "Garden tips", "River walks")

        val search = screen.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("river", true)
        AppRun.idle(300)
        val nav = Navigation.findNavController(screen, R.id.navHostFragment)
        assertEquals(R.id.searchStockFragment, nav.currentDestination?.id)
        val results = screen.findViewById<RecyclerView>(R.id.rc_search_stock)
        waitUntil { results.adapter!!.itemCount == 1 }
        val found = AppRun.viewText(results.row(0))
        assertTrue(found.toString(), "River walks" in found)

        screen.onBackPressed(); AppRun.idle(300)
        assertEquals(R.id.stockMediaFragment, nav.currentDestination?.id)
        val categories = screen.findViewById<RecyclerView>(R.id.rc_article)
        // Each category row holds its own nested list of items, and row 0 is Nature, the only
        // stock category this test adds.
        val items = categories.row(0).findViewById<RecyclerView>(R.id.rc_nested_photo)
        // The order of the two items is not assumed: single picks the one row whose text holds
        // "River walks" and fails if none or both do.
        val river = (0 until 2).map { items.row(it) }.single { "River walks" in AppRun.viewText(it) }
        river.performClick()
        AppRun.idle(300)
        assertEquals(R.id.stockDetailsFragment, nav.currentDestination?.id)
        screen.waitFor("River walks", "Where to walk")
    }
}
