/*
 * Runs Google and Facebook sign-in with the test backend knowing each provider's token. A Google
 * newcomer is created with role "authenticated" and must complete the profile, where a missing
 * phone is the form's error. Only then is the account stored as a professional and sent to
 * ProActivity. A Facebook token tied to an existing account logs straight in as that account. Each
 * SDK's activity result is faked through answer, which reads the intent the screen actually
 * started.
 */
package app.zenrenix.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.ui.activity.pro.ProActivity
import app.zenrenix.base.ui.activity.users.UsersActivity
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Google and Facebook sign-in through the served SDKs: the test answers the sign-in activity each
 * SDK starts with the account the provider would return, as Android hands an activity result back.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest : AppTest() {

    /**
     * Also empties the stored token, so the session from the Google step does not carry the second
     * launch past the log-in screen.
     */
    private fun logInScreen(): Activity {
        storage.isFirstTimeLaunch = false
        storage.accessToken = ""
        return AppRun.settle(AppRun.launch())
    }


    /** What FacebookActivity returns: a LoginClient.Result for the request it was started with. */
    private fun facebookResult(started: Intent, token: String): Intent {
        // Reads back the request that the Facebook SDK put into its start intent, so the result
        // answers that same request.
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<android.os.Parcelable>("request")!!
        val accessToken = AccessToken(
            token, FacebookSdk.getApplicationId(), "fb-1", listOf("email", "public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null
        )
        // Reflection is used because the test cannot call createTokenResult directly; the call
        // builds a success result holding the given access token.
        val resultClass = Class.forName("com.facebook.login.LoginClient\$Result")
        val result = resultClass.getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, accessToken) as android.os.Parcelable
        return Intent().putExtra("com.facebook.LoginFragment:Result", result)
    }

    @Test
    fun googleNewcomerCompletesTheProfileAndFacebookMemberLogsIn() {
        backend.store.addSocialLogin("google", "g-token", "gil@example.com", "Gil Ade")
        var screen = logInScreen()
        screen.view<View>(R.id.google).performClick()
        // The intent carries the signed-in account and a success status, the extras that Google's
        // sign-in activity returns.
        screen.answer(Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", googleAccount("g-token", "gil@example.com", "Gil Ade"))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        waitUntil { screen.findViewById<View>(R.id.completeSignupBtn) != null }
        assertEquals("authenticated", backend.store.findByEmail("gil@example.com")!!.role)

        screen.view<CheckBox>(R.id.checkBox).isChecked = true
        screen.view<View>(R.id.completeSignupBtn).performClick()
        AppRun.idle()
        assertEquals("Invalid", screen.view<TextInputLayout>(R.id.phone_layout).error)

        // With a role and a phone number the form passes, and the backend updates Gil's existing
        // account instead of adding another.
        screen.view<View>(R.id.professional).performClick()
        screen.view<EditText>(R.id.phone_number).setText("0800444")
        screen.view<View>(R.id.completeSignupBtn).performClick()
        waitUntil { storage.role == "professional" }
        assertEquals(ProActivity::class.java, AppRun.settle(screen).javaClass)
        val gil = backend.store.findByEmail("gil@example.com")!!
        assertEquals("professional", gil.role)
        assertEquals("0800444", gil.phone)

        val fay = backend.store.addAccount("Fay", "fay@example.com", "fay", "0800555", "secret5")
        backend.store.addSocialLogin("facebook", "fb-token", "fay@example.com", "Fay")
        screen = logInScreen()
        screen.view<View>(R.id.facebook).performClick()
        // The lambda builds the result from the intent that was started, because that intent holds
        // the request.
        screen.answer(Activity.RESULT_OK) { facebookResult(it, "fb-token") }
        waitUntil { storage.accessToken.isNotEmpty() }
        assertEquals(fay.uuid, storage.currentUserId)
        assertEquals(UsersActivity::class.java, AppRun.settle(screen).javaClass)
    }
}
