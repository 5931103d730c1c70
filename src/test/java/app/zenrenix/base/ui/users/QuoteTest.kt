/*
 * Walks the drawer's instant quote. A confirmation dialog opens the quote activity, and the first
 * form step is filled and submitted. Then a category, a place from the picker activity and a
 * provider name lead to a sent request. The first test checks the job stored for the chosen
 * service and the charge to the wallet. The second checks that too few units show a top-up
 * message, keep the form on its first step and charge nothing.
 */
package app.zenrenix.base.ui.users

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.adapters.QuoteProfServiceAdapter
import app.zenrenix.base.ui.activity.userquote.UsersQuoteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The drawer's instant quote: the form, a category's providers near a picked place, a provider picked by name, the request sent. */
@RunWith(RobolectricTestRunner::class)
class QuoteTest : UsersTestBase() {

    @Test
    fun quoteRequestGoesToTheChosenProviderAndIsCharged() {
        val sv = seedPro()
        signIn()
        // At 5 units per quote, a one-quote request leaves 100 - 5 = 95, which is checked at the
        // end.
        backend.store.credit(customer.uuid, 100)
        val home = launch()
        home.findViewById<View>(R.id.layout_get_quote).performClick()
        tapDialog("Yes")
        val screen = AppRun.settle(home, 500)
        assertEquals(UsersQuoteActivity::class.java, screen.javaClass)

        screen.findViewById<EditText>(R.id.ed_project_title).setText("Fix kitchen tap")
        screen.findViewById<EditText>(R.id.ed_details).setText("The tap drips all night")
        screen.findViewById<EditText>(R.id.ed_quote_count).setText("1")
        screen.findViewById<View>(R.id.ed_delivery_date).performClick()
        AppRun.idle()
        // Picks a date three days from today, so the delivery date lies in the future.
        val cal = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppRun.idle()
        screen.findViewById<View>(R.id.btn_submit).performClick()
        AppRun.idle(500)

        // The category's providers around a place picked in the place picker.
        val category = screen.findViewById<AutoCompleteTextView>(R.id.ed_category)
        waitShowing { category.adapter?.count == 1 }
        // The drop-down popup is never shown, so the item click listener is called directly with a
        // ListView holding the same adapter, at position 0.
        category.onItemClickListener.onItemClick(android.widget.ListView(screen).apply { adapter = category.adapter }, null, 0, 0)
        screen.findViewById<View>(R.id.ed_location).performClick()
        val pick = shadowOf(screen).nextStartedActivityForResult.intent
        val picker = AppRun.start(pick)
        // The place is typed into the picker's edit field and confirmed with its button1, which
        // sets the picker's result.
        picker.findViewById<EditText>(android.R.id.edit).setText("6.5,3.4")
        picker.findViewById<View>(android.R.id.button1).performClick()
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are handed to the quote screen here.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val providers = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_services)
        waitShowing { providers.adapter?.itemCount == 1 }
        assertEquals("Pat's Pipes", (providers.adapter as QuoteProfServiceAdapter).currentList.single().name)

        val name = screen.findViewById<AutoCompleteTextView>(R.id.ed_service_name)
        name.setText("Pipes")
        waitShowing { name.adapter?.count == 1 }
        // The user taps the first suggestion of the drop-down.
        val suggestions = android.widget.ListView(screen).apply { adapter = name.adapter }
        name.onItemClickListener.onItemClick(suggestions, null, 0, 0)
        AppRun.idle()
        screen.findViewById<View>(R.id.btn_submit).performClick()
        waitShowing { backend.store.jobs.isNotEmpty() }
        val job = backend.store.jobs.values.single()
        assertEquals(sv.uuid, job.serviceUuid)
        assertEquals("Fix kitchen tap", job.name)
        assertEquals("The tap drips all night", job.details)
        assertEquals(95, customer.balance)
        waitUntil { "Quote request sent to 1 professional(s)" in AppRun.dialogText() }
    }

    @Test
    fun tooFewUnitsForTheQuoteChargeOffersATopUpAndStaysOnTheForm() {
        seedPro()
        signIn()
        backend.store.credit(customer.uuid, 9)
        val home = launch()
        home.findViewById<View>(R.id.layout_get_quote).performClick()
        tapDialog("Yes")
        val screen = AppRun.settle(home, 500)
        screen.findViewById<EditText>(R.id.ed_project_title).setText("Paint two rooms")
        screen.findViewById<EditText>(R.id.ed_details).setText("Walls only")
        screen.findViewById<View>(R.id.ed_delivery_date).performClick()
        AppRun.idle()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        // Two quotes at 5 units each: 10 units, one more than the wallet holds.
        screen.findViewById<EditText>(R.id.ed_quote_count).setText("2")
        // The form shows a charge of 2 × 5 = 10 units, and the submit waits until it appears so
        // the check uses the new count.
        waitUntil { AppRun.idle(100); "10" in screen.text().joinToString() }
        screen.findViewById<View>(R.id.btn_submit).performClick()
        AppRun.idle()
        assertEquals("You do not have enough units. Please load your wallet.", AppRun.dialogText().getOrNull(1))
        // takeIf gives null when the name field is missing or hidden, so null means the form did
        // not move on to its second step.
        assertEquals(null, screen.findViewById<View?>(R.id.ed_service_name)?.takeIf { it.isShown })
        assertEquals(9, customer.balance)
    }
}
