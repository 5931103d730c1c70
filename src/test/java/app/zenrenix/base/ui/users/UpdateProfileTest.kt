/*
 * Signs in a customer whose stored city is Ibadan and opens the profile form from the drawer
 * header, checking that the form shows that city. It then submits the address part with a blank
 * city and expects an "Invalid" error on that field, with no address saved on the account. Next it
 * fills in the city, picks Nigeria in the country spinner and submits again. Finally it waits for
 * all four address fields on the backend account and a "Success" toast.
 */
package app.zenrenix.base.ui.users

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.navigation.Navigation
import app.zenrenix.AppRun
import app.zenrenix.base.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The drawer header opens the profile form; the address part is saved on the backend. */
@RunWith(RobolectricTestRunner::class)
class UpdateProfileTest : UsersTestBase() {

    @Test
    fun addressIsSavedOnTheBackendAndAnEmptyFieldShowsItsError() {
        signIn()
        // Set after signIn() so it lands on the account the backend serves, which is what the form
        // is expected to load.
        customer.city = "Ibadan"
        val screen = launch()
        screen.findViewById<View>(R.id.nav_header_layout).performClick()
        AppRun.idle(300)
        assertEquals(R.id.updateProfileFragment, Navigation.findNavController(screen, R.id.navHostFragment).currentDestination?.id)
        // The stored profile fills the form.
        waitUntil { screen.findViewById<EditText>(R.id.city).text.toString() == "Ibadan" }

        screen.findViewById<View>(R.id.update_address).performClick()
        screen.findViewById<EditText>(R.id.address).setText("12 Palm Road")
        screen.findViewById<EditText>(R.id.city).setText("")
        screen.findViewById<EditText>(R.id.state).setText("Lagos")
        // With the city blank, the form is expected to refuse the submission, so the account's
        // address must still be null afterwards.
        screen.findViewById<View>(R.id.view_all).performClick()
        AppRun.idle()
        assertEquals("Invalid", screen.findViewById<TextInputLayout>(R.id.wrap_city).error)
        assertNull(customer.address)

        screen.findViewById<EditText>(R.id.city).setText("Ikeja")
        val country = screen.findViewById<Spinner>(R.id.country)
        // first() throws when no spinner item equals "Nigeria", which fails the test rather than
        // leaving the old country selected.
        country.setSelection((0 until country.count).first { country.getItemAtPosition(it) == "Nigeria" })
        AppRun.idle()
        screen.findViewById<View>(R.id.view_all).performClick()
        // Polled rather than asserted at once, because the account changes only when the backend
        // has handled the update request.
        waitUntil { customer.address != null }
        assertEquals(listOf("12 Palm Road", "Ikeja", "Lagos", "Nigeria"),
            listOf(customer.address, customer.city, customer.state, customer.country))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Success" }
    }
}
