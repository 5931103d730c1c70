package app.zenrenix.base.ui.users

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.database.database
import backend.Account
import backend.Job
import backend.Service
import backend.newId
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf

/** A signed-in customer started from the launcher, and a professional with a service to find. */
abstract class UsersTestBase : AppTest() {
    lateinit var customer: Account
    lateinit var pro: Account

    fun seedPro(): Service {
        pro = backend.store.addAccount("Pat Plumber", "pat@example.com", "pat", "0800333", "pw1", role = "professional")
        val cat = backend.store.addCategory("Plumbing", "Pipes and taps")
        return backend.store.addService(pro.uuid, cat.uuid, "Pat's Pipes", 40, 6.5, 3.4,
            unit = "hour", description = "Leaks fixed fast", address = "1 Water St", hour = "8:00 - 18:00")
    }

    /** The customer's session as log-in stores it. */
    fun signIn(): Account {
        customer = backend.store.addAccount("Cara Customer", "cara@example.com", "cara", "0800444", "pw2")
        // Together these four values form the stored session, so launch() starts as this signed-in
        // customer.
        storage.isFirstTimeLaunch = false
        // The token comes from the test backend's own store, so API calls made with it resolve to
        // this account.
        storage.accessToken = backend.store.issueToken(customer.uuid)
        storage.role = "user"
        storage.currentUserId = customer.uuid
        // Room's database is process-wide: rows of an earlier test's app would still be there.
        Thread { database(app).clearAllTables() }.apply { start(); join() }
        return customer
    }

    /** A job request the customer made earlier on the service. */
    fun pastJob(sv: Service): Job {
        val j = Job(newId(), "ZN-1", customer.uuid, sv.owner, sv.uuid)
        j.name = "Earlier visit"; j.price = sv.amount
        backend.store.jobs[j.uuid] = j
        return j
    }

    /** Location granted and on, the device at the given point. */
    fun deviceAt(lat: Double, lng: Double) {
        // The permission is granted before the location is simulated, so the app is allowed to
        // read the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    fun launch(): Activity = AppRun.settle(AppRun.launch())

    fun Activity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = id
        // The 300 ms gives the tab's navigation and first load time to run.
        AppRun.idle(300)
    }

    fun Activity.text() = AppRun.screenText(this)

    /**
     * waitUntil signals a timeout with IllegalStateException. It is rethrown as an assertion that
     * lists the texts on screen.
     */
    fun Activity.waitFor(vararg texts: String) = try {
        waitUntil { texts.all { t -> text().any { it.contains(t) } } }
    } catch (e: IllegalStateException) {
        throw AssertionError("${texts.toList()} not all on screen: ${text()}")
    }

    /** Lays the views out (a RecyclerView binds rows only when laid out) and idles. */
    fun Activity.layout() {
        val root = window.decorView
        // A fixed 1080x1920 screen, so the same rows fit on the screen in every run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        AppRun.idle()
    }

    fun RecyclerView.row(i: Int): View {
        // The list is measured and laid out itself, so rows are bound even when the whole window
        // has not been laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        // This fails with a null-pointer error when position i is not bound, for example a row
        // below the 1920 px height.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** waitUntil, telling on failure which dialog and toast are shown. */
    fun waitShowing(condition: () -> Boolean) = try {
        waitUntil(condition = condition)
    } catch (e: IllegalStateException) {
        throw AssertionError("timed out; dialog ${AppRun.dialogText()}, toast ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}")
    }

    /** Taps the button of the dialog shown last whose text is the label. */
    fun tapDialog(label: String) {
        // This throws when no dialog has been shown.
        val root = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        fun find(v: View): View? {
            // The label matches ignoring case, and only a shown view counts. The first match in
            // depth-first order wins.
            if (v is android.widget.TextView && v.text.toString().equals(label, true) && v.isShown) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        find(root)!!.performClick()
        AppRun.idle()
    }

    /** Finds a shown view under a root whose text is the given text. */
    fun View.withText(text: String): View? {
        // Unlike tapDialog, the text must match exactly, including case.
        if (this is android.widget.TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }
}
