/*
 * Checks the wallet screens of UnitActivity against the backend: balance and history, creating the
 * bank account and PIN, transfers, cash-out, PIN change, and funding through the payment page. It
 * also covers the rules for a professional's overview, an empty wallet and an over-large cash-out.
 * Each test seeds accounts and credits in backend.store, writes a session with signIn, then opens
 * the wallet with openWallet. Inside UnitActivity, progress is followed by navigation destination
 * id. top returns the fragment on top, and type, click and press act on that fragment or on the
 * last dialog. Amounts are asserted both on screen and on the backend account.
 */
package app.zenrenix.base.ui.unit

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.model.BankCode
import app.zenrenix.base.ui.activity.unit.UnitActivity
import app.zenrenix.base.ui.activity.unit.UnitLogRCAdapter
import backend.Account
import backend.sha256
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** The wallet (UnitActivity), reached from the signed-in home's drawer, against the backend. */
@RunWith(RobolectricTestRunner::class)
class WalletTest : AppTest() {

    /**
     * Only writes storage. The app reads it at the launch in openWallet, so signIn must come
     * first.
     */
    private fun signIn(a: Account, role: String = "user") {
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(a.uuid)
        storage.role = role
        storage.currentUserId = a.uuid
    }

    /**
     * Accounts given these bank details open on the wallet's overview. Tests that skip this step
     * land on the bank-account form instead.
     */
    private fun withBank(a: Account): Account {
        a.accountNumber = "0123456789"; a.bank = "Zenith Bank"; a.accountName = a.name
        return a
    }

    /** Launcher, home, then the drawer's wallet item. */
    private fun openWallet(drawerItem: Int = R.id.layout_unit): UnitActivity {
        val home = AppRun.settle(AppRun.launch())
        // The home loads the wallet and the platform charges as it starts; the wallet screen reads what it stored.
        waitUntil { storage.wallet.uuid.isNotEmpty() && storage.getCharge("Unit Cashout Charge") > 0f }
        // The drawer item depends on the role: professionals pass layout_units.
        home.findViewById<View>(drawerItem).performClick()
        // Fails unless the tap settles on UnitActivity.
        val unit = AppRun.settle(home)
        assertEquals(UnitActivity::class.java, unit.javaClass)
        return unit as UnitActivity
    }

    /**
     * The host is found by id in the activity's fragment manager, and its child manager holds the
     * navigation's fragments.
     */
    private fun UnitActivity.navHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The fragment the wallet's navigation shows on top (a dialog destination included). */
    private fun UnitActivity.top(): Fragment = navHost().childFragmentManager.fragments.last()

    /**
     * Small readers and writers shared by the tests. type and click throw if the fragment has no
     * view yet.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * The most recent dialog Robolectric recorded as shown.
     */
    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Taps a button of the dialog shown last (the app builds both kinds of AlertDialog). */
    private fun press(which: Int = DialogInterface.BUTTON_POSITIVE) {
        // Handles both the AppCompat and the framework AlertDialog, and fails on any other dialog.
        // The positive button is pressed by default.
        when (val d = latestDialog()) {
            is AlertDialog -> d.getButton(which).performClick()
            is android.app.AlertDialog -> d.getButton(which).performClick()
            else -> error("no alert: $d")
        }
        AppRun.idle()
    }
    /**
     * Joins the text of the dialogs AppRun reports into one string, so the check passes when any
     * of them contains the text.
     */
    private fun dialogsShowing(text: String) = text in AppRun.dialogText().joinToString("\n")

    /** Picks the bank with this code in a spinner filled from the stored bank list. */
    private fun Fragment.pickBank(spinnerId: Int, code: String) {
        val spinner = requireView().findViewById<Spinner>(spinnerId)
        // The spinner may stay empty until the stored bank list arrives. Then the entry whose
        // BankCode code matches is chosen, and the pick fails if none does.
        waitUntil { (spinner.adapter?.count ?: 0) > 0 }
        val index = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as BankCode).code == code }
        spinner.setSelection(index)
        // Waits until the selection is applied, then idles 100 ms so the spinner's listeners run.
        waitUntil { spinner.selectedItemPosition == index }
        AppRun.idle(100)
    }

    @Test
    fun overviewShowsTheBalanceAndHistoryFromTheBackend() {
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        // 500 plus 250 credited, so the balance reads 750 units and the history holds two entries.
        backend.store.credit(ada.uuid, 500, "Card top-up")
        backend.store.credit(ada.uuid, 250, "Gift")
        signIn(ada)
        val unit = openWallet()
        val list = unit.findViewById<RecyclerView>(R.id.unit_recyclerview)
        waitUntil { list.adapter?.itemCount == 2 }
        assertEquals("750 units", unit.text(R.id.current_balance))
        val rows = (list.adapter as UnitLogRCAdapter).currentList
        // Compared as a set so the order of the history does not matter.
        assertEquals(setOf("Card top-up" to 500, "Gift" to 250), rows.map { it.description to it.amount }.toSet())
    }

    @Test
    fun withoutAWalletTheUnitScreenAsksForTheBankAccountAndPinThatCreateIt() {
        // Without bank details or a PIN, the wallet must send this account to the bank-account
        // form.
        val cy = backend.store.addAccount("Cy", "cy@example.com", "cy", null, "pw1")
        signIn(cy)
        val unit = openWallet()
        waitUntil { unit.navController.currentDestination?.id == R.id.bankAccountFragment }
        val form = unit.top()
        form.pickBank(R.id.spinner_bank_list, "058")
        // A five-digit number is refused with invalid_account_number. The ten-digit one below is
        // accepted.
        form.type(R.id.ed_account_number, "01234")
        form.type(R.id.ed_account_pin, "2468")
        form.click(R.id.btn_submit_bank)
        assertEquals(unit.getString(R.string.invalid_account_number), form.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.edl_account_number).error)

        form.type(R.id.ed_account_number, "0123456789")
        form.click(R.id.btn_submit_bank)
        waitUntil { dialogsShowing("Account created successfully") }
        // The backend keeps the SHA-256 of the new PIN and the bank name matching the picked code,
        // and navigation returns to unit2.
        assertEquals(sha256("2468"), cy.pinHash)
        assertEquals("Guaranty Trust Bank", cy.bank)
        assertEquals("0123456789", cy.accountNumber)
        assertEquals(R.id.unit2, unit.navController.currentDestination?.id)
    }

    @Test
    fun transferToASearchedUserChecksThePinAndTheBackendsBalance() {
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        val boris = backend.store.addAccount("Boris", "boris@example.com", "boris", null, "pw2")
        backend.store.credit(ada.uuid, 100)
        signIn(ada)
        val unit = openWallet()
        waitUntil { unit.text(R.id.current_balance) == "100 units" }
        unit.findViewById<View>(R.id.fab_transfer).performClick()
        AppRun.idle()
        // Typing part of the recipient's name must return one match. Its holder must be bound
        // before it can be tapped.
        unit.top().type(R.id.search_view, "bor")
        val results = unit.top().requireView().findViewById<RecyclerView>(R.id.rc_user)
        waitUntil { results.adapter?.itemCount == 1 && results.findViewHolderForAdapterPosition(0) != null }
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.idle()
        assertEquals(R.id.transferUnitFragment, unit.navController.currentDestination?.id)
        val transfer = unit.top()
        assertTrue("Boris" in AppRun.viewText(transfer.requireView()))

        // Types the amount, submits, fills the PIN dialog's first EditText, and presses its
        // positive button.
        fun send(amount: String, pin: String) {
            transfer.type(R.id.ed_amount, amount)
            transfer.click(R.id.btn_submit)
            AppRun.idle()
            findEdit(latestDialog().window!!.decorView)!!.setText(pin)
            press()
        }

        // A wrong PIN is refused, and the failure dialog is dismissed.
        send("30", "1111")
        waitUntil { dialogsShowing("Transfer failed: Incorrect PIN") }
        press()

        // Spent elsewhere meanwhile: the screen still shows 100, the backend refuses.
        backend.store.move(ada, 60, false, "payment", "Spent elsewhere")
        // After 60 units leave outside the app, the backend holds 40 while the screen still shows
        // 100. Sending 50 therefore fails, and the recipient keeps 0.
        send("50", "4321")
        waitUntil { dialogsShowing("Transfer failed: Insufficient balance") }
        press()
        assertEquals(0, boris.balance)

        // Sending 30 of the 40 succeeds and the recipient gets 30. The sender's 40 minus 30 would
        // leave 10, so the asserted 9 means one more unit left with the transfer. The screen
        // returns to the user search.
        send("30", "4321")
        waitUntil { dialogsShowing("You transferred 30 units to Boris") }
        assertEquals(30, boris.balance)
        assertEquals(9, ada.balance)
        assertEquals(R.id.searchUserFragment, unit.navController.currentDestination?.id)
    }

    /**
     * Depth-first search for the first EditText, used to reach the PIN field inside the dialog's
     * view tree.
     */
    private fun findEdit(v: View): EditText? {
        if (v is EditText) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun bankAccountThenCashOutLowersTheBalance() {
        // No withBank here, so the wallet opens on the bank-account form first.
        val ada = backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321")
        backend.store.credit(ada.uuid, 200)
        signIn(ada)
        val unit = openWallet()
        waitUntil { unit.navController.currentDestination?.id == R.id.bankAccountFragment }
        val bank = unit.top()
        bank.pickBank(R.id.spinner_bank_list, "057")
        bank.type(R.id.ed_account_number, "0987654321")
        // The PIN typed matches the one the account was created with.
        bank.type(R.id.ed_account_pin, "4321")
        bank.click(R.id.btn_submit_bank)
        waitUntil { dialogsShowing("Account created successfully") }
        press()
        assertEquals("Zenith Bank", ada.bank)

        unit.findViewById<View>(R.id.fab_cashout).performClick()
        AppRun.idle()
        val cash = unit.top()
        assertEquals(R.id.cashOutFragment, unit.navController.currentDestination?.id)
        // The cash-out form shows the account number just saved.
        assertEquals("0987654321", cash.requireView().findViewById<TextView>(R.id.pay_to_acct_no).text.toString())
        cash.type(R.id.ed_pn, "4321")
        cash.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.amount_edit).editText!!.setText("50")
        cash.click(R.id.btn_submit)
        waitUntil { dialogsShowing("Your cash-out request of 50 units has been received") }
        // 200 minus the 50 requested would leave 150, so the asserted 148 means 2 more units left
        // with the request. The overview then shows 148, with 50 as the cash-out value.
        assertEquals(148, ada.balance)
        press()
        waitUntil { unit.text(R.id.current_balance) == "148 units" }
        assertEquals("50 units", unit.text(R.id.cashout_value))
    }

    @Test
    fun changePinChecksTheOldPin() {
        // Created with PIN 4321. The form asks for the old PIN, the new PIN 8642 and the account's
        // password.
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        signIn(ada)
        val unit = openWallet()
        AppRun.idle()
        // The menu item is fired through the activity's shadow and must reach changePinFragment.
        shadowOf(unit).clickMenuItem(R.id.action_change_pin)
        AppRun.idle()
        assertEquals(R.id.changePinFragment, unit.navController.currentDestination?.id)
        val form = unit.top()
        fun submit(old: String) {
            form.type(R.id.ed_old_pin, old)
            form.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.edl_pin).editText!!.setText("8642")
            form.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.edl_password).editText!!.setText("pw1")
            form.click(R.id.btn_submit)
        }
        submit("1111")
        val error = form.requireView().findViewById<TextView>(R.id.display_error)
        // A wrong old PIN shows the inline error and leaves the stored hash at that of 4321.
        waitUntil { error.isShown && error.text.toString() == "Incorrect PIN" }
        assertEquals(sha256("4321"), ada.pinHash)

        submit("4321")
        // The right old PIN stores the new hash and returns to unit2.
        waitUntil { unit.navController.currentDestination?.id == R.id.unit2 }
        assertEquals(sha256("8642"), ada.pinHash)
    }

    @Test
    fun loadingTheWalletGoesThroughThePaymentPageAndRaisesTheBalance() {
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        backend.store.credit(ada.uuid, 10)
        signIn(ada)
        val unit = openWallet()
        waitUntil { unit.text(R.id.current_balance) == "10 units" }
        unit.findViewById<View>(R.id.buy_unit).performClick()
        AppRun.idle()
        val unitFragment = unit.top()
        // The amount prompt is a child fragment of the wallet's top fragment, found by its tag.
        val ask = unitFragment.childFragmentManager.findFragmentByTag("AuthorizeLoadWalletFragment")!!
        ask.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.amount_edit).editText!!.setText("25")
        ask.click(R.id.btn_submit)
        // Submitting 25 creates exactly one payment on the backend and opens the pay page under
        // its reference.
        waitUntil { unit.navController.currentDestination?.id == R.id.loadWalletFragment }
        val payment = backend.store.payments.values.single()
        val webView = unit.top().requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("${backend.url}/pay/${payment.reference}", shadowOf(webView).lastLoadedUrl)

        // The gateway's page, as the WebView would load it; its pay link redirects to the callback.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        // The first href on the page is the pay link. It is resolved against the backend URL and
        // requested without following redirects, so the 302 and its Location header stay readable.
        val link = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val pay = URL(URL(backend.url), link).openConnection() as HttpURLConnection
        pay.instanceFollowRedirects = false
        assertEquals(302, pay.responseCode)
        val callback = pay.getHeaderField("Location")
        // The callback URL is handed to the app's WebViewClient, which must claim it by returning
        // true and then report the funding.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, callback))
        waitUntil { dialogsShowing("Your wallet has been funded successfully") }
        press()
        // 10 plus 25 gives 35, both on the overview and on the backend account.
        waitUntil { unit.navController.currentDestination?.id == R.id.unit2 && unit.text(R.id.current_balance) == "35 units" }
        assertEquals(35, ada.balance)
    }

    // ---- the rules the wallet screens rest on ----

    @Test
    fun aProfessionalsOverviewCountsTransactionsInsteadOfSpending() {
        // Credits of 40 and 60 and a payment of 30 leave 70 units over three transactions.
        val pro = withBank(backend.store.addAccount("Pat", "pat@example.com", "pat", null, "pw1", role = "professional", pin = "4321"))
        backend.store.credit(pro.uuid, 40)
        backend.store.credit(pro.uuid, 60)
        backend.store.move(pro, 30, false, "payment", "Paid a job")
        signIn(pro, "professional")
        // Professionals open the wallet from layout_units.
        val unit = openWallet(R.id.layout_units)
        waitUntil { unit.text(R.id.transaction_count) == "3" }
        assertEquals("Total Transactions", unit.text(R.id.payment_label))
        assertEquals(View.VISIBLE, unit.findViewById<View>(R.id.transaction_count).visibility)
        // For a professional the label reads Total Transactions, the count is visible, and the
        // spending value is INVISIBLE, so it still takes its space.
        assertEquals(View.INVISIBLE, unit.findViewById<View>(R.id.payment_value).visibility)
        assertEquals("70 units", unit.text(R.id.current_balance))
    }

    @Test
    fun anEmptyWalletOffersToBuyUnitsInsteadOfTransferring() {
        // Bank details but no credit, so the balance is 0.
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        signIn(ada)
        val unit = openWallet()
        AppRun.idle()
        assertEquals("0 units", unit.text(R.id.current_balance))
        // With 0 units, the transfer button shows the insufficient-units dialog and navigation
        // stays on unit2.
        unit.findViewById<View>(R.id.fab_transfer).performClick()
        AppRun.idle()
        assertTrue(dialogsShowing(unit.getString(R.string.error_insufficient_units)))
        assertEquals(R.id.unit2, unit.navController.currentDestination?.id)
    }

    @Test
    fun cashingOutMoreThanTheBalanceWithItsChargeIsRefusedOnTheDevice() {
        val ada = withBank(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1", pin = "4321"))
        backend.store.credit(ada.uuid, 100)
        signIn(ada)
        val unit = openWallet()
        waitUntil { unit.text(R.id.current_balance) == "100 units" }
        // The available figure, 98.00, is 2 below the 100 units. Asking for 99 exceeds it, so the
        // request is refused without a backend call.
        assertEquals("98.00 units", unit.text(R.id.avail_balance))
        unit.findViewById<View>(R.id.fab_cashout).performClick()
        AppRun.idle()
        val cash = unit.top()
        cash.type(R.id.ed_pn, "4321")
        cash.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.amount_edit).editText!!.setText("99")
        cash.click(R.id.btn_submit)
        AppRun.idle()
        assertTrue(AppRun.dialogText().toString(), dialogsShowing("Insufficient units. Balance: 100 units, in escrow: 0 units."))
        // Nothing moved: the balance is still 100 and the history has no withdrawal.
        assertEquals(100, ada.balance)
        assertTrue(ada.history.none { it.purpose == "withdrawal" })
    }
}
