/*
 * Drives the log-in screen's forgot-password dialog against the test backend. An address with no
 * account must leave the mail list empty and show the server's refusal, and a registered one must
 * add exactly one reset mail. The same dialog instance is sent twice, so it has to stay open after
 * the refusal is dismissed.
 */
package app.zenrenix.auth

import android.view.View
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The forgot-password dialog of the log-in screen. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest : AppTest() {

    /**
     * Fills the dialog's email field and taps send; the answer comes back asynchronously, so
     * callers poll the shown dialog text.
     */
    private fun android.app.Dialog.send(email: String) {
        findViewById<EditText>(R.id.email).setText(email)
        findViewById<View>(R.id.send_link_btn).performClick()
    }

    @Test
    fun aKnownAddressGetsTheResetMailAndAnUnknownOneTheServersRefusal() {
        backend.store.addAccount("Bo", "bo@example.com", "bo", null, "secret1")
        storage.isFirstTimeLaunch = false
        val screen = AppRun.settle(AppRun.launch())

        screen.view<View>(R.id.forgot_password1).performClick()
        AppRun.idle()
        val form = ShadowDialog.getLatestDialog()!!
        form.send("nobody@example.com")
        waitUntil { "No account is registered with this email" in AppRun.dialogText() }
        assertEquals(0, backend.store.mails.size)
        clickDialogButton("Okay")

        form.send("bo@example.com")
        waitUntil { "A password reset link has been sent to bo@example.com" in AppRun.dialogText() }
        val mail = backend.store.mails.single()
        assertEquals("bo@example.com", mail.to)
        assertEquals("Reset your password", mail.subject)
    }
}
