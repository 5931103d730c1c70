package app.zenrenix

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Runs the app as Android would under Robolectric: the launcher intent, the activities it starts
 * in turn, and what the screen shows. Used by the tests and by the start command (Start).
 */
object AppRun {

    /** The manifest's launcher activity, created from the launcher intent and brought to resumed. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        // An installed app is signed; AuthHostActivity reads its signatures.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName).signatures =
            arrayOf(android.content.pm.Signature("5a"))
        // The manifest's MAIN/LAUNCHER activity. The !! fails the run if there is none.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    /**
     * Every controller started, so that closeAll can tear them all down.
     */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<Activity>>()

    /** Creates and resumes the activity an intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().also { started += it }.get()
    }

    /** Closes the activities a test started, as the system would, so none acts on in the next test. */
    fun closeAll() {
        // Newest first. runCatching keeps one failing teardown from skipping the rest.
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /**
     * Lets the main looper run for the given time, then follows each activity the current one starts,
     * as the system would, and returns the one on top.
     */
    fun settle(from: Activity, millis: Long = 2500): Activity {
        var current = from
        idle(millis)
        while (true) {
            // Null once the current activity has started nothing more.
            val next = shadowOf(current).nextStartedActivity ?: break
            // A system screen over the app, such as the permission request, leaves the app on top.
            if (next.component == null) continue
            // The previous activity stays alive underneath, as in a back stack.
            current = start(next)
            idle(millis)
        }
        return current
    }

    fun idle(millis: Long = 0) {
        // First runs tasks due within millis, then everything still due now.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        ShadowLooper.idleMainLooper()
    }

    /** The text of every shown TextView (buttons and fields included), top to bottom. */
    fun screenText(activity: Activity): List<String> = viewText(activity.window.decorView)

    /** The text of every shown TextView under a view. */
    fun viewText(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(view: View) {
            // isShown also checks ancestors, so hidden subtrees are skipped.
            if (!view.isShown) return
            if (view is TextView) {
                // Empty fields report their hint, so blank inputs still appear in the list.
                val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
                if (text.isNotBlank()) out += text
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The text of the dialog shown last, or nothing. */
    fun dialogText(): List<String> =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { viewText(it) }.orEmpty()

    /** Draws the activity's window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // An unlaid window has size 0, which createBitmap rejects, so the bitmap is at least 1×1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
