/*
 * Walks through the sign-up form reached from the log-in screen. A password with no uppercase
 * letter is stopped by the form before any request, which leaves the backend's accounts empty. A
 * strong password creates a professional account, sends one verification mail and returns to the
 * log-in screen once the confirmation dialog is dismissed.
 */
package app.zenrenix.auth

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing up from the log-in screen's sign-up link. */
@RunWith(RobolectricTestRunner::class)
class SignupTest : AppTest() {

    /**
     * Fills every field with one fixed person and ticks the check box, so the password is the only
     * input that differs between attempts; idling lets the click's handlers run before the caller
     * asserts.
     */
    private fun Activity.fill(password: String) {
        view<EditText>(R.id.first_name).setText("Dee")
        view<EditText>(R.id.last_name).setText("Okafor")
        view<EditText>(R.id.user_name).setText("dee")
        view<EditText>(R.id.phone_number).setText("0800333")
        view<EditText>(R.id.email).setText("dee@example.com")
        view<EditText>(R.id.password).setText(password)
        view<CheckBox>(R.id.checkBox).isChecked = true
        view<View>(R.id.signupBtn).performClick()
        AppRun.idle()
    }

    @Test
    fun signUpCreatesTheAccountThenReturnsToLogInAndAWeakPasswordShowsTheFormsError() {
        storage.isFirstTimeLaunch = false
        val screen = AppRun.settle(AppRun.launch())
        screen.view<View>(R.id.signup).performClick()
        AppRun.idle()
        // Picks the professional role, which the created account is later expected to carry.
        screen.view<View>(R.id.professional).performClick()

        screen.fill("weakpass")
        assertEquals(
            "Invalid - 8 characters minimum with at least One Lowercase, Uppercase and Digit",
            screen.view<TextInputLayout>(R.id.password_layout).error
        )
        assertTrue(backend.store.accounts.isEmpty())

        screen.fill("Strong1pass")
        waitUntil { "Account created. We sent a verification link to dee@example.com" in AppRun.dialogText() }
        val account = backend.store.findByEmail("dee@example.com")!!
        assertEquals("Dee Okafor", account.name)
        assertEquals("dee", account.username)
        assertEquals("0800333", account.phone)
        assertEquals("professional", account.role)
        assertEquals(listOf("dee@example.com"), backend.store.mails.map { it.to })

        // The label is read from resources so it matches the button's text in any locale.
        clickDialogButton(getString(R.string.okay))
        AppRun.idle()
        assertNotNull(screen.findViewById(R.id.login_btn))
    }
}
