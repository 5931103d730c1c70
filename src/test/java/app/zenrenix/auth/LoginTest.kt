/*
 * Logs in through the log-in form against the test backend and checks where each role lands. A
 * professional reaches ProActivity, and an account created without a role reaches UsersActivity;
 * the login can be an email or a phone number. The file also separates the two error paths: a
 * server refusal shown in a dialog, and the form's own field error, which needs no round trip.
 */
package app.zenrenix.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.ui.activity.pro.ProActivity
import app.zenrenix.base.ui.activity.users.UsersActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in from the log-in screen the start reaches. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * Clearing the first-launch flag makes the launch settle on the log-in screen instead of the
     * onboarding.
     */
    private fun logInScreen(): Activity {
        storage.isFirstTimeLaunch = false
        return AppRun.settle(AppRun.launch())
    }

    private fun Activity.logIn(login: String, password: String) {
        findViewById<EditText>(R.id.email).setText(login)
        findViewById<EditText>(R.id.password).setText(password)
        findViewById<View>(R.id.login_btn).performClick()
    }

    @Test
    fun logInStoresTheSessionAndOpensTheHomeOfTheRole() {
        backend.store.addAccount("Bo", "bo@example.com", "bo", "0800111", "secret1", role = "professional")
        val screen = logInScreen()
        screen.logIn("bo@example.com", "secret1")
        waitUntil { storage.accessToken.isNotEmpty() }
        assertEquals(ProActivity::class.java, AppRun.settle(screen).javaClass)
        assertEquals("professional", storage.role)
        assertTrue(backend.store.tokens.containsKey(storage.accessToken))

        backend.store.addAccount("Cy", "cy@example.com", "cy", "0800222", "secret2")
        // Emptying the token drops the first session, so the next launch shows the log-in screen
        // again instead of a home.
        storage.accessToken = ""
        val again = logInScreen()
        again.logIn("0800222", "secret2")
        waitUntil { storage.accessToken.isNotEmpty() }
        assertEquals(UsersActivity::class.java, AppRun.settle(again).javaClass)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndAnEmptyFieldTheFormsError() {
        backend.store.addAccount("Bo", "bo@example.com", "bo", null, "secret1")
        val screen = logInScreen()
        screen.logIn("bo@example.com", "nope")
        waitUntil { "Invalid login details" in AppRun.dialogText() }
        assertEquals("", storage.accessToken)

        // No wait follows, because the form rejects the empty login inside the click itself.
        screen.logIn("", "secret1")
        assertEquals("Invalid Login", screen.findViewById<TextInputLayout>(R.id.email_layout).error)
    }
}
