/*
 * Opens a pending job's details as the professional and follows the know-your-customer button to
 * the customer's profile. It checks the about text set here and the name and address that seed
 * gives.
 */
package app.zenrenix.base.ui.job

import app.zenrenix.AppRun
import app.zenrenix.base.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The professional's look at who asks for a job: the customer's profile from the job's details. */
@RunWith(RobolectricTestRunner::class)
class KnowYourCustomerTest : JobSteps() {

    @Test
    fun theCustomersProfileOpensFromTheJob() {
        seed()
        customer.about = "Fixing up an old house"
        addJob("Fix basin", "pending")
        val screen = openDetails(pro, "Fix basin")
        screen.view<android.view.View>(R.id.btn_go_to_kypc).performClick()
        AppRun.idle(300)
        waitUntil { "Fixing up an old house" in screen.text() }
        // The address is expected as address and city, then a new line with state and country.
        assertTrue(screen.text().toString(), "Cara Customer" in screen.text() && "1 Main St, Lagos\nLagos, NG" in screen.text())
    }
}
