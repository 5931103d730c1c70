/*
 * Runs notification and review flows from the app's launch against the test backend. These cover
 * the notification list, the delete-all and log-out actions that finish through WorkManager, the
 * professional's review list, and pushes handled by the messaging service. Each test stores a
 * session in storage before launching, seeds the backend store, then drives the screens and waits
 * on the backend or the adapters. Tests that rely on workers call onlineDevice first, and the
 * After hook resets process-wide singletons so each test starts fresh.
 */
package app.zenrenix.base.ui.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.R
import app.zenrenix.base.notification.NotificationsMessagingService
import app.zenrenix.base.ui.activity.notification.NotificationActivity
import app.zenrenix.base.ui.activity.review.ReviewActivity
import app.zenrenix.base.ui.activity.unit.UnitActivity
import backend.Review as BackendReview
import backend.Ticket as BackendTicket
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notifications (list, push, the delete worker) and the professional's reviews, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {

    /**
     * The app's Room database and WorkManager's constraint trackers are process-wide singletons:
     * each test starts with fresh ones, as a new process would.
     */
    @org.junit.After
    fun dropProcessSingletons() {
        // Reads the static INSTANCE field of RoomKt by reflection, closes any database held there
        // and clears the field, so the next test does not reuse this test's database.
        val field = Class.forName("app.zenrenix.base.database.RoomKt").getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as androidx.room.RoomDatabase?)?.close()
        field.set(null, null)
        // WorkManager's Trackers singleton is cleared the same way, so the next test does not see
        // this test's constraint trackers.
        androidx.work.impl.constraints.trackers.Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Stores a session for a new account without launching anything; the caller decides when the
     * app starts.
     */
    private fun signedIn(role: String = "user"): backend.Account {
        val account = backend.store.addAccount("Ada", "ada@example.com", "ada", "0800123", "pw1", role = role)
        storage.isFirstTimeLaunch = false
        storage.accessToken = backend.store.issueToken(account.uuid)
        storage.role = role
        storage.currentUserId = account.uuid
        return account
    }

    /** Launcher -> home -> a drawer item. */
    private fun fromDrawer(item: Int): Activity {
        // Each call launches the app anew and waits for the home screen to settle before tapping
        // the drawer item.
        val home = AppRun.settle(AppRun.launch())
        home.view<View>(item).performClick()
        return AppRun.settle(home)
    }

    /**
     * As on a device: the app runs in its default process (WorkManager runs work in-process only
     * there), on a validated network, which the workers' CONNECTED constraint asks for.
     */
    private fun onlineDevice() {
        app.applicationInfo.processName = app.packageName
        val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // A connected Wi-Fi network is reported as active and given the internet and validated
        // capabilities, so connectivity checks see the device as online.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 pixels so that view holders exist
     * without a real window; the !! throws if row i still has none.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun notificationListOpensTheTicketItNamesAndMarksItRead() {
        val me = signedIn()
        val ticket = BackendTicket("t-9", me.uuid, "TCK-9", "Card declined", "Twice today")
        backend.store.tickets[ticket.uuid] = ticket
        backend.store.replyToTicket(ticket.uuid, "Sam from support", "Please try again")
        // Replying to the ticket must have made exactly one notice, which single() enforces.
        val notice = backend.store.notices.values.single()

        val screen = fromDrawer(R.id.layout_notification)
        assertEquals(NotificationActivity::class.java, screen.javaClass)
        val list = screen.view<RecyclerView>(R.id.notification_rc)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(AppRun.viewText(list.row(0)).contains("Support answered your ticket TCK-9"))

        // Tapping the row must mark the notice read on the backend and show, on the same activity,
        // the ticket list with the ticket the notice names.
        list.row(0).performClick()
        waitUntil { notice.readStatus == "read" }
        val tickets = screen.view<RecyclerView>(R.id.ticket_list)
        waitUntil { tickets.adapter!!.itemCount == 1 }
        assertTrue(AppRun.viewText(tickets.row(0)).contains("Card declined"))
    }

    @Test
    fun deletingAllNotificationsUnlistsThemOnTheServerThroughTheWorker() {
        // The delete goes through a worker with a CONNECTED constraint, so the online device set
        // up here is needed for the backend to empty.
        onlineDevice()
        val me = signedIn()
        backend.store.notify(me.uuid, "Wallet", "Bo sent you 50 units", null)
        backend.store.notify(me.uuid, "Wallet", "Cy sent you 20 units", null)
        val screen = fromDrawer(R.id.layout_notification)
        val list = screen.view<RecyclerView>(R.id.notification_rc)
        waitUntil { list.adapter!!.itemCount == 2 }

        screen.view<View>(R.id.btn_delete_all).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the backend store and the list must empty: the first wait covers the worker, the
        // second covers the screen.
        waitUntil { backend.store.notices.isEmpty() }
        waitUntil { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun reviewsListShowsTheProfessionalsReviewsNewestFirst() {
        val pro = signedIn("professional")
        val customer = backend.store.addAccount("Bo", "bo@example.com", "bo", null, "pw2")
        val category = backend.store.addCategory("Plumbing")
        val service = backend.store.addService(pro.uuid, category.uuid, "Ada Pipes", 100, 6.5, 3.3)
        service.reviews.add(BackendReview("r-1", service.uuid, customer.uuid, 3, "Late but fine"))
        // The pause separates the two adds in time. The test expects r-2, added last, at row 0 and
        // r-1 below it.
        Thread.sleep(20)
        service.reviews.add(BackendReview("r-2", service.uuid, customer.uuid, 5, "Great work"))

        val screen = fromDrawer(R.id.layout_reviews)
        assertEquals(ReviewActivity::class.java, screen.javaClass)
        val list = screen.view<RecyclerView>(R.id.reviews_rc)
        waitUntil { list.adapter!!.itemCount == 2 }
        val first = AppRun.viewText(list.row(0))
        // The first row must show both the review text and the service's name.
        assertTrue(first.toString(), first.containsAll(listOf("Great work", "Ada Pipes")))
        assertTrue(AppRun.viewText(list.row(1)).contains("Late but fine"))
    }

    @Test
    fun pushMessageIsShownAsASystemNotificationThatOpensTheList() {
        val me = signedIn()
        AppRun.settle(AppRun.launch())
        backend.store.notify(me.uuid, "Job", "Bo requested Ada Pipes (JB-1)", "job-1")
        val notice = backend.store.notices.values.single()

        // Creates the messaging service directly and hands it a message, as a push delivery would.
        val service = Robolectric.buildService(NotificationsMessagingService::class.java).create().get()
        // The data map mirrors the stored notice field by field, using the notice's own uuid, link
        // and times.
        service.onMessageReceived(
            RemoteMessage.Builder("zenrenix@fcm.googleapis.com").setData(
                mapOf("uuid" to notice.uuid, "type" to "Job", "message" to notice.message, "link" to "job-1",
                    "updatedAt" to notice.updatedAt, "createdAt" to notice.createdAt, "readStatus" to "unread", "recipient" to me.uuid)
            ).build()
        )
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Job", shown.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Bo requested Ada Pipes (JB-1)", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The channel the notification names must already be registered with the manager.
        assertEquals(shown.channelId, manager.getNotificationChannel(shown.channelId)?.id)

        // Tapping it opens the notification list with the pushed notification's bundle.
        val intent = shadowOf(shown.contentIntent).savedIntent
        assertEquals(notice.uuid, intent.getBundleExtra("NOTIFICATION_BUNDLE")!!.getString("uuid"))
        // Starting that intent must land on NotificationActivity, listing the pushed notice.
        val screen = AppRun.start(intent)
        assertEquals(NotificationActivity::class.java, screen.javaClass)
        val list = screen.view<RecyclerView>(R.id.notification_rc)
        waitUntil { list.adapter!!.itemCount == 1 }
        assertTrue(AppRun.viewText(list.row(0)).contains("Bo requested Ada Pipes (JB-1)"))
    }

    @Test
    fun loggingOutFromTheDrawerEndsTheSessionOnTheServerThroughTheWorker() {
        onlineDevice()
        signedIn()
        // The token is read before logout, so the wait can check that the backend drops it.
        val token = storage.accessToken
        val home = AppRun.settle(AppRun.launch())
        home.view<View>(R.id.layout_log_out).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        // Confirming logout finishes the home activity right after idling, while the backend
        // session ends later through the worker.
        assertTrue(home.isFinishing)
        waitUntil { !backend.store.tokens.containsKey(token) }
    }

    @Test
    fun pushWithoutDataShowsNothingAndAWalletPushOpensTheWallet() {
        signedIn()
        AppRun.settle(AppRun.launch())
        val service = Robolectric.buildService(NotificationsMessagingService::class.java).create().get()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A message without a data payload must produce no notification at all.
        service.onMessageReceived(RemoteMessage.Builder("zenrenix@fcm.googleapis.com").build())
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        service.onMessageReceived(
            RemoteMessage.Builder("zenrenix@fcm.googleapis.com").setData(
                mapOf("uuid" to "n-2", "type" to "Wallet", "message" to "Bo sent you 50 units", "link" to "",
                    "updatedAt" to "2026-01-01T00:00:00.000Z", "createdAt" to "2026-01-01T00:00:00.000Z", "readStatus" to "unread", "recipient" to "me")
            ).build()
        )
        val intent = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        // A Wallet push with an empty link must open UnitActivity when tapped.
        assertEquals(UnitActivity::class.java.name, intent.component!!.className)
    }
}
