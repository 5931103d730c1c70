/*
 * Drives the charges section of a service's advanced update page. The test opens the Services tab,
 * taps the only service, opens the advanced update and expands the charges, then creates and
 * deletes a charge. The seeded service starts with one charge. Each step is checked first on
 * sv.charges in backend.store and then in the rcCharges list, waiting for each in turn.
 */
package app.zenrenix.base.ui.pro

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentAdvanceServiceUpdateBinding
import androidx.databinding.DataBindingUtil
import backend.Charge
import backend.newId
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ServiceChargesTest : ProTest() {

    /**
     * Returns only the rows the RecyclerView has laid out as children, not every adapter item.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    @Test
    fun advancedUpdateListsCreatesAndDeletesTheServicesCharges() {
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3)
        // Added directly to the backend's service, so the page has to load it rather than have it
        // typed in.
        sv.charges.add(Charge(newId(), "Call-out", 10, "visit"))
        val screen = openServicesTab()
        settleUntil { screen.findViewById<RecyclerView>(R.id.service_recyclerview)?.childCount == 1 }
        screen.findViewById<RecyclerView>(R.id.service_recyclerview).getChildAt(0).performClick()
        AppRun.idle()
        screen.findViewById<View>(R.id.btn_advance_update).performClick()
        AppRun.idle()
        // The charges section, opened by its title as a user does.
        fun page(): FragmentAdvanceServiceUpdateBinding {
            // The binding is looked up from the title view on every call. The section is expanded
            // again whenever it reads collapsed, and the 1000 ms idle lets the expansion run.
            val title = screen.findViewById<View>(R.id.charge_title)
            val page = DataBindingUtil.findBinding<FragmentAdvanceServiceUpdateBinding>(title)!!
            if (!page.expandCharges.isExpanded) { title.performClick(); AppRun.idle(1000) }
            return page
        }
        // Every settleUntil round calls page(), so a collapsed section is reopened while waiting.
        settleUntil { page().rcCharges.childCount == 1 }
        val charges = page().rcCharges
        assertTrue(AppRun.viewText(charges).toString(), "Call-out" in AppRun.viewText(charges) && "visit" in AppRun.viewText(charges))

        // Create: an empty name is refused, then the filled form adds the charge.
        page().fabAdd.performClick()
        AppRun.idle()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        fun field(id: Int) = dialog.findViewById<TextInputLayout>(id)
        // Submitting the empty dialog must set the name error, and nothing is added.
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Cannot be empty", field(R.id.wrap_name).error)
        field(R.id.wrap_name).editText!!.setText("Materials")
        field(R.id.wrap_amount).editText!!.setText("25")
        field(R.id.wrap_unit).editText!!.setText("item")
        dialog.findViewById<View>(R.id.btn_submit).performClick()
        settleUntil { sv.charges.size == 2 }
        // The new charge is appended, so it sits at index 1 after the seeded one. Its amount is
        // compared in string form, "25".
        assertEquals(listOf("Materials", "25", "item"), sv.charges[1].let { listOf(it.name, it.amount.toString(), it.unit) })
        settleUntil { page().rcCharges.childCount == 2 }
        assertTrue("Materials" in AppRun.viewText(page().rcCharges))

        // Delete, after confirming.
        val list = page().rcCharges
        // Taps the delete button of the row showing the seeded charge. Confirming with Yes removes
        // it from the backend and leaves only the new charge.
        rows(list).first { "Call-out" in AppRun.viewText(it) }.findViewById<View>(R.id.delete).performClick()
        AppRun.idle()
        tapDialogButton("Yes")
        settleUntil { sv.charges.size == 1 }
        assertEquals("Materials", sv.charges.single().name)
        // Waits for the list itself to drop the row, not only the backend.
        settleUntil { page().rcCharges.let { rows(it).size == 1 && "Call-out" !in AppRun.viewText(it) } == true }
    }
}
