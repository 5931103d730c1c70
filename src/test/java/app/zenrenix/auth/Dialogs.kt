package app.zenrenix.auth

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Taps the shown button with this text in the dialog shown last. */
fun clickDialogButton(text: String) {
    val root = ShadowDialog.getLatestDialog()!!.window!!.decorView
    fun find(view: View): Button? = when {
        view is Button && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    checkNotNull(find(root)) { "no button $text" }.performClick()
}

fun getString(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
