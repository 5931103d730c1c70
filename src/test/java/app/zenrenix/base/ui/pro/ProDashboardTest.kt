package app.zenrenix.base.ui.pro

import android.app.Activity
import android.widget.TextView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.ui.activity.pro.ProActivity
import backend.Account
import backend.Job
import backend.newId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed-in professional: the app's start, with a complete profile so no update prompt opens. */
abstract class ProTest : AppTest() {
    val pro: Account by lazy {
        backend.store.addAccount("Pat Pro", "pat@example.com", "pat", "0800333", "secret1", role = "professional")
    }

    fun startAsPro(): Activity {
        pro.address = "1 Main St"; pro.city = "Lagos"; pro.state = "Lagos"; pro.country = "NG"
        pro.nextOfKin = "Kim"; pro.phoneNok = "0800444"; pro.addressNok = "2 Main St"; pro.avatar = "a.png"
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(pro.uuid)
        storage.role = "professional"
        storage.currentUserId = pro.uuid
        val screen = AppRun.settle(AppRun.launch())
        assertEquals(ProActivity::class.java, screen.javaClass)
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
        listOf("pending", "pending", "accepted", "started", "declined", "completed", "confirmed completed", "disputed")
            .forEachIndexed { i, status ->
                val j = Job(newId(), "ZN-$i", customer.uuid, pro.uuid, sv.uuid)
                j.name = "Job $i"; j.status = status
                backend.store.jobs[j.uuid] = j
            }
        val screen = startAsPro()
        waitUntil { screen.findViewById<TextView>(R.id.number_of_request).text.toString() == "8" }
        val shown = AppRun.screenText(screen)
        for (line in listOf("2 Pending", "1 Accepted", "1 Ongoing", "1 Rejected", "1 Completed", "1 Confirmed", "1 Disputed"))
            assert(line in shown) { "$line not in $shown" }
    }
}
