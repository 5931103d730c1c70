package app.zenrenix.auth

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Test helpers shared by the auth screens' tests. */

/** Taps the shown button with this text in the dialog shown last. */
fun clickDialogButton(text: String) {
    val root = ShadowDialog.getLatestDialog()!!.window!!.decorView
    fun find(view: View): Button? = when {
        // isShown passes over hidden buttons that carry the same text.
        view is Button && view.isShown && view.text.toString() == text -> view
        // The buttons sit in a nested view tree, so it is searched depth first and the first match
        // wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // If no shown button matches, the failure names the text that was asked for.
    checkNotNull(find(root)) { "no button $text" }.performClick()
}

fun getString(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

/** Answers the sign-in activity this screen started for a result, as the system hands a result back. */
fun android.app.Activity.answer(resultCode: Int, data: android.content.Intent?) = answer(resultCode) { data }

/**
 * The lambda form builds the result from the intent that was started, which Facebook's result
 * needs.
 */
fun android.app.Activity.answer(resultCode: Int, data: (android.content.Intent) -> android.content.Intent?) {
    val shadow = org.robolectric.Shadows.shadowOf(this)
    val started = shadow.peekNextStartedActivityForResult().intent
    // Consumes the started intent, so the next answer looks at the one after it.
    shadow.nextStartedActivity
    shadow.receiveResult(started, resultCode, data(started))
}

/** What Google's sign-in activity hands back for an account (play-services-auth's JSON form). */
fun googleAccount(idToken: String, email: String, name: String): com.google.android.gms.auth.api.signin.GoogleSignInAccount =
    com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
        """{"id":"g-1","tokenId":"$idToken","email":"$email","displayName":"$name","expirationTime":"${Long.MAX_VALUE / 2}",
           "obfuscatedIdentifier":"g-1","grantedScopes":["email","profile"]}"""
    )!!
