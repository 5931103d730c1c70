package app.zenrenix.base.ui.support

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.support.HelpAndSupportActivity
import app.zenrenix.base.ui.activity.support.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Help and support from the signed-in user's drawer: the info pages and the support tickets. */
@RunWith(RobolectricTestRunner::class)
class HelpAndSupportTest : AppTest() {

    private fun signedIn(): backend.Account {
        val account = backend.store.addAccount("Ada", "ada@example.com", "ada", "0800123", "pw1")
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(account.uuid)
        storage.role = "user"
        storage.currentUserId = account.uuid
        return account
    }

    /** Launcher -> home -> drawer "Help and support". */
    private fun helpAndSupport(): Activity {
        val home = AppRun.settle(AppRun.launch())
        home.view<View>(R.id.layout_support).performClick()
        val help = AppRun.settle(home)
        assertEquals(HelpAndSupportActivity::class.java, help.javaClass)
        return help
    }

    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun infoLinksOpenTheServersPagesInTheWebView() {
        signedIn()
        val help = helpAndSupport()
        waitUntil { storage.preferences.getString("FAQ Page", null) != null }
        help.view<View>(R.id.faq).performClick()
        AppRun.idle()
        val web = help.view<WebView>(R.id.web_view)
        assertEquals("${backend.store.baseUrl}/faq", shadowOf(web).lastLoadedUrl)
        assertTrue(AppRun.screenText(help).contains(help.getString(R.string.faq)))
    }
}
