/*
 * Checks three rules on a single seeded service opened from the Services tab. An over-long name is
 * refused and the stored name is kept. Verification asks for confirmation and is refused until the
 * wallet holds its charge. The advanced update's status button toggles the service between open
 * and closed. openOnlyService waits for exactly one row before tapping it, and each rule is
 * checked on backend.store as well as on the screen.
 */
package app.zenrenix.base.ui.pro

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.databinding.FragmentAdvanceServiceUpdateBinding
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Rules the service screens rest on: the verification charge, the open/closed switch, the name length. */
@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest : ProTest() {

    /**
     * Requires exactly one laid-out row before opening it. A second service in the store would
     * make the wait time out.
     */
    private fun openOnlyService(screen: Activity) {
        settleUntil { screen.findViewById<RecyclerView>(R.id.service_recyclerview)?.childCount == 1 }
        screen.findViewById<RecyclerView>(R.id.service_recyclerview).getChildAt(0).performClick()
        AppRun.idle()
    }

    /**
     * Fails with a cast error if the last dialog is not an AppCompat AlertDialog.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun verificationNeedsTheChargeInTheWalletAndTooLongANameIsRefused() {
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3)
        val screen = openServicesTab()
        openOnlyService(screen)

        // The name is 31 characters, over the 25 the error names, so the save is refused and the
        // stored name stays unchanged.
        screen.findViewById<EditText>(R.id.name).setText("A name far longer than 25 chars")
        screen.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        assertEquals("Service name must be at most 25 characters", screen.findViewById<TextInputLayout>(R.id.wrap_name).error)
        assertEquals("Pipe fix", sv.name)

        val button = screen.findViewById<Button>(R.id.btn_request_verification)
        assertEquals("Request Verification", button.text.toString())
        button.performClick()
        // The confirmation appears straight from the click. The balance only comes into play after
        // Continue.
        assertTrue(AppRun.dialogText().toString(), "Service verification costs 10.0 units. Do you want to continue?" in AppRun.dialogText())
        tapDialogButton("Continue")
        // The account holds 0 units, so the 10-unit charge is refused and no verification status
        // is set.
        settleUntil { "Insufficient balance: verification costs 10 units and you have 0" in AppRun.dialogText() }
        assertEquals(null, sv.verificationStatus)
        tapDialogButton("Okay")

        // With 15 credited, the 10-unit charge goes through and leaves 5, and the status becomes
        // pending.
        backend.store.credit(pro.uuid, 15)
        button.performClick()
        tapDialogButton("Continue")
        settleUntil { sv.verificationStatus == "pending" }
        assertEquals(5, pro.balance)
        // The button label follows the pending status.
        settleUntil { button.text.toString() == "Awaiting Verification" }
    }

    @Test
    fun statusSwitchClosesAnOpenServiceAndOpensItAgain() {
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3)
        val screen = openServicesTab()
        openOnlyService(screen)
        screen.findViewById<View>(R.id.btn_advance_update).performClick()
        AppRun.idle()
        val page = DataBindingUtil.findBinding<FragmentAdvanceServiceUpdateBinding>(screen.findViewById(R.id.status_title))!!
        // Tapping the title expands the status section. The wait needs the button both labelled
        // Close and actually shown.
        screen.findViewById<View>(R.id.status_title).performClick()
        settleUntil { page.changeStatus.text.toString() == "Close" && page.changeStatus.isShown }
        // Each tap flips the stored status, and the label then names the opposite of the current
        // status.
        page.changeStatus.performClick()
        settleUntil { sv.status == "closed" && page.changeStatus.text.toString() == "Open" }
        page.changeStatus.performClick()
        settleUntil { sv.status == "open" && page.changeStatus.text.toString() == "Close" }
    }
}
