package app.zenrenix.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The branches the auth screens take on refusals, failed provider sign-ins and the remembered e-mail. */
@RunWith(RobolectricTestRunner::class)
class AuthRulesTest : AppTest() {

    private fun logInScreen(): Activity {
        // With onboarding marked done and the token cleared, the launch settles on the log-in
        // screen rather than onboarding or a home screen.
        storage.isFirstTimeLaunch = false
        storage.accessToken = ""
        return AppRun.settle(AppRun.launch())
    }

    @Test
    fun refusedSignUpAndRefusedProfileCompletionShowTheServersMessageAndReopenTheForm() {
        // Dee's e-mail and phone number are reused below, so both the sign-up and the profile
        // completion are refused.
        backend.store.addAccount("Dee", "dee@example.com", "dee", "0800333", "Strong1pass")
        val screen = logInScreen()
        screen.view<View>(R.id.signup).performClick()
        AppRun.idle()
        screen.view<EditText>(R.id.first_name).setText("Dee")
        screen.view<EditText>(R.id.last_name).setText("Two")
        screen.view<EditText>(R.id.user_name).setText("dee2")
        screen.view<EditText>(R.id.phone_number).setText("0800999")
        screen.view<EditText>(R.id.email).setText("dee@example.com")
        screen.view<EditText>(R.id.password).setText("Strong1pass")
        screen.view<CheckBox>(R.id.checkBox).isChecked = true
        screen.view<View>(R.id.signupBtn).performClick()
        waitUntil { "An account with this email already exists" in AppRun.dialogText() }
        // The button is enabled again after the refusal, so the form can be sent once more.
        assertTrue(screen.view<View>(R.id.signupBtn).isEnabled)
        // Only Dee's account exists, so the refused sign-up stored nothing.
        assertEquals(1, backend.store.accounts.size)

        // A first Google sign-in whose phone number is already taken.
        backend.store.addSocialLogin("google", "g-token", "gil@example.com", "Gil")
        val again = logInScreen()
        again.view<View>(R.id.google).performClick()
        // The result carries the account and a success status, and a first sign-in with this
        // account leads to the completion form.
        again.answer(Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", googleAccount("g-token", "gil@example.com", "Gil"))
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        waitUntil { again.findViewById<View>(R.id.completeSignupBtn) != null }
        // 0800333 is Dee's number, which the completion must be refused for.
        again.view<EditText>(R.id.phone_number).setText("0800333")
        again.view<CheckBox>(R.id.checkBox).isChecked = true
        again.view<View>(R.id.completeSignupBtn).performClick()
        waitUntil { "This phone number is already registered" in AppRun.dialogText() }
        assertTrue(again.view<View>(R.id.completeSignupBtn).isEnabled)
        // The account's role is still authenticated after the refused completion.
        assertEquals("authenticated", backend.store.findByEmail("gil@example.com")!!.role)
    }

    @Test
    fun failedGoogleAndCancelledFacebookSignInsSayWhyAndStoreNoSession() {
        val screen = logInScreen()
        screen.view<View>(R.id.google).performClick()
        // This result carries only a status and no account.
        screen.answer(Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status(7)))
        AppRun.idle()
        assertEquals("Could not login via Google. Network Error.", ShadowToast.getTextOfLatestToast())

        screen.view<View>(R.id.facebook).performClick()
        // A cancelled result with no data.
        screen.answer(Activity.RESULT_CANCELED, null)
        AppRun.idle()
        assertEquals("Login using Facebook cancelled.", ShadowToast.getTextOfLatestToast())
        // logInScreen cleared the token, and neither failed sign-in stored a new one.
        assertEquals("", storage.accessToken)
    }

    @Test
    fun aRememberedEmailFillsTheNextLogInScreenUntilTheBoxIsUnticked() {
        backend.store.addAccount("Bo", "bo@example.com", "bo", null, "secret1")
        var screen = logInScreen()
        screen.view<EditText>(R.id.email).setText("bo@example.com")
        screen.view<EditText>(R.id.password).setText("secret1")
        screen.view<CheckBox>(R.id.remember_me).isChecked = true
        screen.view<View>(R.id.login_btn).performClick()
        waitUntil { storage.accessToken.isNotEmpty() }
        // Follows the activities the successful log-in starts, so the next launch is a fresh one.
        AppRun.settle(screen)

        screen = logInScreen()
        // The remembered address fills the field of the next log-in screen.
        assertEquals("bo@example.com", screen.view<EditText>(R.id.email).text.toString())
        assertTrue(screen.view<CheckBox>(R.id.remember_me).isChecked)

        // Unticking forgets the address on the next tap, even one that sends nothing (no password).
        screen.view<CheckBox>(R.id.remember_me).isChecked = false
        screen.view<View>(R.id.login_btn).performClick()
        // With no password the error is set at once, so no wait is needed before checking it.
        assertEquals("Invalid Password", screen.view<com.google.android.material.textfield.TextInputLayout>(R.id.password_layout).error)
        // The next launch shows an empty field, so the untick took effect even though no request
        // was sent.
        assertEquals("", logInScreen().view<EditText>(R.id.email).text.toString())
    }
}
