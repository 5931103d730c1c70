/*
 * Gives the seeded service and its professional charges, a gallery image, a review and a second
 * service. It then checks that the details screen shows them. It also checks that the gallery, the
 * review button and the professional's name each go to their own destination, going back between
 * steps.
 */
package app.zenrenix.base.ui.users

import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import backend.Charge
import backend.GalleryItem
import backend.Review
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A service's details, its gallery and reviews, and the professional's profile with their services. */
@RunWith(RobolectricTestRunner::class)
class ServiceDetailsTest : UsersTestBase() {

    @Test
    fun detailsChargesGalleryReviewsAndTheProfessionalsProfile() {
        val sv = seedPro()
        signIn()
        pastJob(sv)
        pro.about = "Twenty years of plumbing"
        pro.city = "Lagos"
        sv.charges.add(Charge("c1", "Call-out", 12000, "visit"))
        // The test only taps this gallery row and checks the destination, not the image itself.
        sv.gallery.add(GalleryItem("g1", sv.uuid, "${backend.store.baseUrl}/files/none.png"))
        sv.reviews.add(Review("r1", sv.uuid, customer.uuid, 4, "Quick and tidy"))
        val cat2 = backend.store.addCategory("Heating")
        // The second service is in another category and is expected on the profile among the
        // professional's services.
        backend.store.addService(pro.uuid, cat2.uuid, "Pat's Boilers", 90, 6.5, 3.4)

        val screen = launch()
        screen.tab(R.id.userServiceListFragment)
        screen.waitFor("Pat's Pipes")
        screen.findViewById<RecyclerView>(R.id.service_recyclerview).row(0).performClick()
        screen.waitFor("Leaks fixed fast", "8:00 - 18:00")
        // Calls screen.layout() on each poll before reading the text, until an entry exactly equal
        // to "Call-out" appears.
        waitShowing { screen.layout(); "Call-out" in screen.text() }
        // The amount 12000 is expected as "12,000", with a grouping separator.
        screen.waitFor("Call-out", "12,000", "visit", "Pat Plumber")
        val nav = Navigation.findNavController(screen, R.id.navHostFragment)

        // Gallery: a tap opens the pager on that image.
        screen.findViewById<RecyclerView>(R.id.rc_gallery).row(0).performClick()
        AppRun.idle(300)
        assertEquals(R.id.galleryPagerFragment, nav.currentDestination?.id)
        // Back pops the pager, so the details are the current destination again for the next tap.
        screen.onBackPressed(); AppRun.idle(300)

        // Reviews sheet.
        screen.findViewById<View>(R.id.btn_review).performClick()
        AppRun.idle(300)
        assertEquals(R.id.reviewBottomDialogFragment, nav.currentDestination?.id)
        waitUntil { "Quick and tidy" in AppRun.dialogText() }
        screen.onBackPressed(); AppRun.idle(300)

        // The professional's profile floats their other services.
        screen.findViewById<View>(R.id.prof_name).performClick()
        AppRun.idle(600)
        assertEquals(R.id.professionalProfile, nav.currentDestination?.id)
        screen.waitFor("Pat Plumber", "Twenty years of plumbing", "Lagos", "Pat's Boilers")
    }
}
