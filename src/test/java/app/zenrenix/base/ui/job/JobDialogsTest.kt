/*
 * Drives two dialogs through the app's own screens against the test backend: the professional's
 * notice of overdue jobs, shown on signing in, and the payment terms dialog the customer reaches
 * from the accept button. Each test seeds the backend store, signs in and finds the newest dialog
 * through ShadowDialog. It then taps that dialog's views and checks either where navigation
 * landed, read from the NavHostFragment's primary fragment, or what the backend store now holds.
 */
package app.zenrenix.base.ui.job

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.job.JobDetailsFragment
import app.zenrenix.base.ui.activity.support.WebViewSupportFragment
import backend.iso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The professional's overdue-jobs notice, and the payment terms (cot) dialog with its terms page. */
@RunWith(RobolectricTestRunner::class)
class JobDialogsTest : JobSteps() {

    /**
     * The fragment the navigation graph shows now; single() fails unless the activity holds
     * exactly one NavHostFragment.
     */
    private fun FragmentActivity.shownFragment() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.primaryNavigationFragment

    /**
     * Depth-first search of the view tree that returns the first WebView it meets, or null when
     * there is none.
     */
    private fun webView(v: View): WebView? {
        if (v is WebView) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) webView(v.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun overdueJobsNoticeOpensTheJob() {
        seed()
        val day = 86_400_000L
        // The fence job started four days ago, is due in one day and is only 10 percent done. The
        // gate job started a day ago, has nine days left and is half done, and the test expects
        // only the fence job in the notice.
        val late = addJob("Fix fence", "started").apply {
            startDate = iso(System.currentTimeMillis() - 4 * day)
            deliveryDate = iso(System.currentTimeMillis() + day)
            progress = 10
        }
        addJob("Fix gate", "started").apply {
            startDate = iso(System.currentTimeMillis() - day)
            deliveryDate = iso(System.currentTimeMillis() + 9 * day)
            progress = 50
        }
        val dash = signedIn(pro) as FragmentActivity
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Fix fence" in AppRun.dialogText() }
        val notice = ShadowDialog.getLatestDialog()
        assertTrue("Fix gate" !in AppRun.dialogText())
        val rows = notice.findViewById<RecyclerView>(R.id.rc_jobs)
        // Tapping the first row must close the notice and open that job's details, recognised by
        // the job's code.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.idle()
        assertTrue(!notice.isShowing)
        waitUntil { dash.shownFragment() is JobDetailsFragment && late.code in dash.text() }
    }

    @Test
    fun paymentTermsDialogShowsItsTermsPageThenStartsTheJobWithAnAdvance() {
        seed(balance = 500)
        backend.store.verifyService(service.uuid)
        val job = addJob("Fix window", "accepted")
        val screen = openDetails(customer, "Fix window") as FragmentActivity
        screen.button(R.id.accept_button).performClick()
        // Accept asks for confirmation first; the payment terms dialog that follows is recognised
        // by its terms_text view.
        tapDialog()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.terms_text) != null }
        var cot = ShadowDialog.getLatestDialog()

        cot.findViewById<View>(R.id.terms_text).performClick()
        AppRun.idle()
        waitUntil { screen.shownFragment() is WebViewSupportFragment }
        val web = webView(screen.window.decorView)!!
        // The terms link opens a web page at the backend's cashout-terms path, and going back must
        // return to the job details.
        assertEquals("${backend.url}/cashout-terms", shadowOf(web).lastLoadedUrl)
        screen.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        waitUntil { screen.shownFragment() is JobDetailsFragment }

        screen.button(R.id.accept_button).performClick()
        tapDialog()
        // The old dialog may still be the latest one, so the wait asks for a different instance
        // that also has the terms view.
        waitUntil { ShadowDialog.getLatestDialog().let { it !== cot && it.findViewById<View>(R.id.terms_text) != null } }
        cot = ShadowDialog.getLatestDialog()
        cot.findViewById<RadioButton>(R.id.advance_cot_rb).performClick()
        cot.findViewById<View>(R.id.btn_accept).performClick()
        // Accept is refused twice, in this order: first when advance is chosen with no percentage,
        // then when a percentage is chosen but the terms box is unchecked.
        assertEquals("Please select the advance payment percentage", ShadowToast.getTextOfLatestToast())
        cot.findViewById<RadioButton>(R.id.percent_50_rb).performClick()
        cot.findViewById<View>(R.id.btn_accept).performClick()
        assertEquals("Please accept the terms and conditions to continue", ShadowToast.getTextOfLatestToast())
        cot.findViewById<CheckBox>(R.id.tc_check_box).isChecked = true
        cot.findViewById<View>(R.id.btn_accept).performClick()
        screen.waitForState(job, "started", "STARTED")
        val j = backend.store.jobs[job.uuid]!!
        assertEquals("advance", j.cotType)
        assertEquals(50, j.cotValue)
        // 60 is 50 percent of the price of 120 that addJob gives by default.
        assertEquals(60, backend.store.accounts[pro.uuid]!!.balance)
    }
}
