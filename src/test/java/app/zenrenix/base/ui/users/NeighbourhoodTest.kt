/*
 * Places the device near the seeded plumbing service and adds a Tailoring service far off at 51.5,
 * -0.1. It then checks that only the nearby category shows on the Neighbourhood tab.
 */
package app.zenrenix.base.ui.users

import app.zenrenix.base.R
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom-nav "My Neighbourhood" tab: categories served near the device. */
@RunWith(RobolectricTestRunner::class)
class NeighbourhoodTest : UsersTestBase() {

    @Test
    fun listsOnlyTheCategoriesServedNearTheDevice() {
        seedPro()
        val far = backend.store.addCategory("Tailoring", "Hems")
        backend.store.addService(pro.uuid, far.uuid, "Far Stitches", 20, 51.5, -0.1)
        signIn()
        deviceAt(6.5, 3.4)
        val screen = launch()
        screen.tab(R.id.neighbourhoodFragment)
        screen.waitFor("Plumbing")
        // A substring check over all screen text, so "Tailoring" must appear nowhere.
        assertFalse(screen.text().toString(), "Tailoring" in screen.text().joinToString())
    }
}
