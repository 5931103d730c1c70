package app.zenrenix.base.ui.job

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.database.database
import backend.Account
import backend.Job
import backend.Service
import backend.newId
import backend.iso

/** Seeding and the user's steps the job tests share: a customer, a professional with a service, jobs. */
abstract class JobSteps : AppTest() {
    /**
     * Set by seed(), so seed() must run before any step that uses them.
     */
    lateinit var customer: Account
    lateinit var pro: Account
    lateinit var service: Service

    /** The app's Room database is process-wide: an earlier test's jobs would stay in the lists. */
    @org.junit.Before
    fun clearStoredJobs() {
        val db = database(app)
        // Room throws on main-thread access, so the clear runs on its own thread. join makes the
        // test wait until the tables are empty.
        Thread { db.clearAllTables() }.apply { start(); join() }
    }

    /**
     * The app's socket is closed as its screens close it when they go (JobDetailsFragment.onDestroy):
     * left open, a finished test's socket keeps the socket.io client's one event thread busy.
     */
    @org.junit.After
    fun closeAppSocket() {
        // Failures are ignored, for instance when the client was never created in this test.
        runCatching { org.koin.core.context.GlobalContext.get().koin.get<app.zenrenix.base.network.SocketClient>().disconnect() }
    }

    fun seed(balance: Int = 500) {
        // Granted, as a user would: the details screen asks for it otherwise.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        customer = backend.store.addAccount("Cara Customer", "cara@example.com", "cara", "0800100", "pw1")
        pro = backend.store.addAccount("Pat Plumber", "pat@example.com", "pat", "0800200", "pw2", role = "professional")
        // A complete profile, or the professional's home opens the profile form first.
        for (a in listOf(customer, pro)) a.apply {
            address = "1 Main St"; city = "Lagos"; state = "Lagos"; country = "NG"
            nextOfKin = "Kin"; phoneNok = "0800999"; addressNok = "2 Main St"; avatar = "${'$'}{backend.url}/files/none"
        }
        val cat = backend.store.addCategory("Plumbing")
        service = backend.store.addService(pro.uuid, cat.uuid, "Pipe Repair", 120, 6.5, 3.4)
        backend.store.credit(customer.uuid, balance)
    }

    fun addJob(name: String, status: String, price: Int = 120): Job {
        // Codes are "ZN-" plus the store's next counter value.
        val j = Job(newId(), "ZN-${backend.store.next()}", customer.uuid, pro.uuid, service.uuid)
        j.name = name
        j.price = price
        j.status = status
        // By default, delivery is five days ahead; tests may overwrite it.
        j.deliveryDate = iso(System.currentTimeMillis() + 5 * 86_400_000L)
        backend.store.jobs[j.uuid] = j
        return j
    }

    /** The app's start with a stored session of the account. */
    fun signedIn(a: Account): Activity {
        // The session is stored before launch so the app starts signed in and skips the
        // first-launch path.
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(a.uuid)
        storage.role = a.role
        storage.currentUserId = a.uuid
        return AppRun.settle(AppRun.launch())
    }

    /** The customer's way to the job list: the drawer's job log item opens JobActivity. */
    fun Activity.openJobLog(): Activity {
        view<View>(R.id.layout_log).performClick()
        return AppRun.settle(this)
    }

    fun Activity.jobRows(): RecyclerView = view(R.id.rc_jobs)

    /** Scrolls the list to the row of the job's name, as a user would, and taps it. */
    fun Activity.openJob(list: RecyclerView, name: String) {
        val adapter = list.adapter as app.zenrenix.base.adapters.JobAdapter
        try {
            waitUntil { adapter.currentList.any { it.name == name } }
        } catch (e: IllegalStateException) {
            throw AssertionError("no job $name on ${javaClass.simpleName}: ${text()}")
        }
        val position = adapter.currentList.indexOfFirst { it.name == name }
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Checks that the holder at that position is bound to the named job before tapping it.
        check(name in AppRun.viewText(row))
        row.performClick()
    }

    fun Activity.text() = AppRun.screenText(this)

    /** The job's details screen, from the start: the customer through the drawer's job log, the professional from the dashboard. */
    fun openDetails(a: Account, jobName: String): Activity {
        val home = signedIn(a)
        // The customer's account has role "user" and reaches jobs through the drawer; other roles
        // list them on the dashboard.
        val screen = if (a.role == "user") home.openJobLog() else home
        screen.openJob(screen.jobRows(), jobName)
        // The accept button shows that the details screen, not just the list, has loaded.
        waitUntil { jobName in screen.text() && screen.findViewById<View>(R.id.accept_button) != null }
        AppRun.idle(300)
        return screen
    }

    fun Activity.button(id: Int): android.widget.Button = view(id)

    /** Taps a button of the dialog shown last, after typing into its field when asked. */
    fun tapDialog(which: Int = android.content.DialogInterface.BUTTON_POSITIVE, input: String? = null) {
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        check(d.isShowing) { "no dialog shown" }
        // Only the first EditText found in the dialog gets the input.
        if (input != null) firstEdit(d.window!!.decorView)!!.setText(input)
        ((d as? androidx.appcompat.app.AlertDialog)?.getButton(which) ?: (d as android.app.AlertDialog).getButton(which)).performClick()
        AppRun.idle()
    }

    private fun firstEdit(v: View): android.widget.EditText? {
        if (v is android.widget.EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) firstEdit(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Waits for the job in the backend to reach a status, then for the screen to show its label. */
    fun Activity.waitForState(j: Job, status: String, label: String) {
        // The backend status is awaited first; the label appears only once the screen has
        // reloaded.
        waitUntil { backend.store.jobs[j.uuid]!!.status == status }
        waitUntil { label in text() }
    }
}
