/*
 * Checks log-out from the customer home from end to end. A signed-in session is seeded straight
 * into storage and the backend, and the drawer's log-out is confirmed. The test then polls until
 * the backend has dropped the token and storage is cleared. A second launch must land on the
 * log-in screen, while the first-launch flag stays false.
 */
package app.zenrenix.auth

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import app.zenrenix.AppRun
import app.zenrenix.AppTest
import app.zenrenix.base.ui.activity.users.UsersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** Logging out from the drawer of the customer's home. */
@RunWith(RobolectricTestRunner::class)
class LogOutTest : AppTest() {

    @Test
    fun logOutRevokesTheTokenClearsTheSessionAndTheNextStartShowsTheLogInScreen() {
        // The account and its issued token are written into storage directly, so the launch skips
        // log-in and opens the home for role "user".
        val account = backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1")
        val token = backend.store.issueToken(account.uuid)
        storage.isFirstTimeLaunch = false
        storage.accessToken = token
        storage.role = "user"
        storage.currentUserId = account.uuid
        // Android names the app's process after its package; Robolectric leaves it unset, and
        // WorkManager runs work only in the app's default process.
        app.applicationInfo.processName = app.packageName
        // A connected device with a validated network: the log-out work waits for one.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The active network is reported as connected Wi-Fi, and below it gets internet and
        // validated capabilities; without them the log-out work stays queued and the wait would
        // time out.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val home = AppRun.settle(AppRun.launch())
        assertEquals(UsersActivity::class.java, home.javaClass)

        home.view<View>(R.id.layout_log_out).performClick()
        clickDialogButton("Yes")
        // Revocation and clearing happen after the tap returns, so the test polls for both instead
        // of asserting at once.
        waitUntil { !backend.store.tokens.containsKey(token) && storage.accessToken.isEmpty() }
        assertTrue(home.isFinishing)
        assertEquals("", storage.role)
        assertEquals("", storage.currentUserId)
        assertFalse(storage.isFirstTimeLaunch)

        val again = AppRun.settle(AppRun.launch())
        assertEquals(AuthHostActivity::class.java, again.javaClass)
        assertNotNull(again.findViewById(R.id.login_btn))
    }
}
