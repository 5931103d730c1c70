/*
 * Sets up a signed-in professional, drives the app's professional screens under Robolectric, and
 * checks the dashboard's job counts and the archived-jobs view. ProTest holds the shared steps.
 * Each test gets its own `pro` account and drops the database singleton before it runs. startAsPro
 * fills the profile and writes the session before launching, and settleUntil pumps the main looper
 * until a condition over the screen or backend.store holds. openServicesTab builds on startAsPro,
 * while tapDialogButton and nextForResult act on the dialog or started activity the screen
 * produced last. Subclasses seed backend.store before calling these.
 */
package app.zenrenix.base.ui.pro

import android.app.Activity
import android.widget.TextView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.pro.ProActivity
import app.zenrenix.base.viewmodel.ServiceViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import backend.Account
import backend.Job
import backend.newId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed-in professional: the app's start, with a complete profile so no update prompt opens. */
abstract class ProTest : AppTest() {
    /**
     * Created on first use, and JUnit makes a new test instance for each test, so every test gets
     * a fresh account. Seeding code that reads pro.uuid creates it before the launch.
     */
    val pro: Account by lazy {
        backend.store.addAccount("Pat Pro", "pat@example.com", "pat", "0800333", "secret1", role = "professional")
    }

    /** The app's database is a process-wide singleton: each test starts from an empty one, as a fresh install. */
    @org.junit.Before
    fun freshDatabase() {
        // The field is reached by reflection from the RoomKt class. The `as?` cast skips close
        // when the field holds null, and closing before clearing releases the open database
        // instead of dropping the only reference to it.
        val field = Class.forName("app.zenrenix.base.database.RoomKt").getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as? androidx.room.RoomDatabase)?.close()
        field.set(null, null)
    }

    fun startAsPro(): Activity {
        // These fields are set on the backend account itself before the launch, so the profile the
        // app loads at start already carries them.
        pro.address = "1 Main St"; pro.city = "Lagos"; pro.state = "Lagos"; pro.country = "NG"
        pro.nextOfKin = "Kim"; pro.phoneNok = "0800444"; pro.addressNok = "2 Main St"; pro.avatar = "a.png"
        // Storage and location were granted before (else their open requests take the pickers' answers).
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        // The session is written before launching: first launch cleared, a token the backend
        // issued for this account, the professional role and its uuid.
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(pro.uuid)
        storage.role = "professional"
        storage.currentUserId = pro.uuid
        // The launch must settle on ProActivity or the test fails here. Recording it in `shown`
        // gives settleUntil's timeout message a screen to describe.
        val screen = AppRun.settle(AppRun.launch())
        assertEquals(ProActivity::class.java, screen.javaClass)
        shown = screen
        return screen
    }

    /** Runs the main looper with time passing (frames, animations) while the app talks to the backend, until the condition holds. */
    fun settleUntil(millis: Long = 15_000, condition: () -> Boolean) {
        // The deadline is in wall-clock time. With the default 15_000 ms, waiting ends after 15 s
        // of real time.
        val end = System.currentTimeMillis() + millis
        while (true) {
            // Each round advances the looper 50 ms before testing the condition, so even a
            // condition that is already true costs one idle step.
            AppRun.idle(50)
            if (condition()) return
            // The timeout check comes after the condition, so a condition met in the last round
            // still passes. The message names the nav destination, screen text and dialog text
            // when a screen was started, and reads null otherwise.
            check(System.currentTimeMillis() < end) {
                "timed out waiting; " + shown?.let { androidx.navigation.Navigation.findNavController(it, R.id.pro_navHostFragment).currentDestination.toString() + " " + AppRun.screenText(it) + " dialog " + AppRun.dialogText() }
            }
            // A short real-time pause between rounds gives work outside the main looper time to
            // progress.
            Thread.sleep(20)
        }
    }

    /**
     * Set only by startAsPro. It stays null in tests that launch nothing, which affects only the
     * timeout message.
     */
    private var shown: Activity? = null

    /** Taps the button with this text on the dialog shown last. */
    fun tapDialogButton(text: String) {
        // Depth-first search from the dialog's decor view for the first Button whose text matches,
        // ignoring case. Any other leaf yields null.
        fun find(v: android.view.View): android.view.View? =
            if (v is android.widget.Button && v.text.toString().equals(text, true)) v
            else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) } else null
        // Fails with a null-pointer error when no dialog was shown or no button matches. After the
        // click the looper idles so the dialog's handler runs.
        find(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        AppRun.idle()
    }

    /** The next activity the screen started for a result that matches (permission requests and others skipped). */
    fun Activity.nextForResult(match: (android.content.Intent) -> Boolean): android.content.Intent {
        // Each read of nextStartedActivityForResult removes that entry, so skipped intents are
        // gone for later calls. The loop ends with an error once the queue is empty.
        while (true) {
            val started = org.robolectric.Shadows.shadowOf(this).nextStartedActivityForResult ?: error("no such activity started")
            if (match(started.intent)) return started.intent
        }
    }

    /** The Services tab once the profile and wallet the start loads are in (the add form needs both). */
    fun openServicesTab(): Activity {
        val screen = startAsPro()
        // The ViewModel is taken from the activity's store, so fragments that scope it to the
        // activity share this instance and its values.
        val services = androidx.lifecycle.ViewModelProvider(screen as androidx.lifecycle.ViewModelStoreOwner,
            ServiceViewModel.Factory(screen.application))[ServiceViewModel::class.java]
        // The empty forever-observers keep both LiveData active while the test waits. They are
        // never removed.
        services.profProfile.observeForever {}
        services.wallet.observeForever {}
        settleUntil { services.profProfile.value?.profile != null && services.wallet.value != null }
        // The tab switch happens only after both values are in, so the add form finds the profile
        // and wallet it needs.
        screen.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.serviceListFragment
        AppRun.idle()
        return screen
    }
}

@RunWith(RobolectricTestRunner::class)
class ProDashboardTest : ProTest() {

    @Test
    fun dashboardCountsTheProfessionalsJobsByStatus() {
        val customer = backend.store.addAccount("Cy", "cy@example.com", "cy", "0800222", "pw2")
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3)
        // Eight jobs: two pending and one of each other status. The total must read 8, and the
        // labels map started to Ongoing, declined to Rejected and "confirmed completed" to
        // Confirmed.
        listOf("pending", "pending", "accepted", "started", "declined", "completed", "confirmed completed", "disputed")
            .forEachIndexed { i, status ->
                val j = Job(newId(), "ZN-$i", customer.uuid, pro.uuid, sv.uuid)
                j.name = "Job $i"; j.status = status
                // Put straight into the backend's map, so the app only sees them by loading them
                // at start.
                backend.store.jobs[j.uuid] = j
            }
        val screen = startAsPro()
        // Waiting on the total first means the per-status lines are read after the counts arrived.
        settleUntil { screen.findViewById<TextView>(R.id.number_of_request).text.toString() == "8" }
        val shown = AppRun.screenText(screen)
        for (line in listOf("2 Pending", "1 Accepted", "1 Ongoing", "1 Rejected", "1 Completed", "1 Confirmed", "1 Disputed"))
            assert(line in shown) { "$line not in $shown" }
    }

    @Test
    fun archivedJobsShowOnlyInTheArchivedView() {
        val customer = backend.store.addAccount("Cy", "cy@example.com", "cy", "0800222", "pw2")
        val cat = backend.store.addCategory("Plumbing")
        val sv = backend.store.addService(pro.uuid, cat.uuid, "Pipe fix", 50, 6.5, 3.3)
        // Both jobs are completed. The second carries the professional's uuid in archivedBy, which
        // marks it archived for that account.
        for ((name, archived) in listOf("Kitchen sink" to false, "Old boiler" to true)) {
            val j = Job(newId(), "ZN-$name", customer.uuid, pro.uuid, sv.uuid)
            j.name = name; j.status = "completed"
            if (archived) j.archivedBy.add(pro.uuid)
            backend.store.jobs[j.uuid] = j
        }
        val screen = startAsPro()
        val jobs = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rc_jobs)
        // Exactly one row in the default list shows the archived job is left out.
        settleUntil { jobs.childCount == 1 }
        assertTrue(AppRun.viewText(jobs).toString(), "Kitchen sink" in AppRun.viewText(jobs))

        val menu = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu as androidx.appcompat.view.menu.MenuBuilder
        // The item is found by its title and fired through MenuBuilder, as a tap would do.
        menu.performItemAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == "View archived" }, 0)
        settleUntil { jobs.childCount == 1 && "Old boiler" in AppRun.viewText(jobs) }
        // The archived view changes both the list, now holding the one archived job, and the
        // toolbar title.
        assertEquals("Archive", screen.findViewById<TextView>(R.id.title_tv).text.toString())
    }
}
