package app.zenrenix

import app.zenrenix.auth.AuthHostActivity
import app.zenrenix.auth.R
import app.zenrenix.base.ui.activity.pro.ProActivity
import app.zenrenix.base.ui.activity.users.UsersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: launcher, splash, then the log-in screen or the signed-in home by role. */
@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    @Test
    fun firstLaunchShowsOnboardingThenTheLogInScreen() {
        var screen = AppRun.settle(AppRun.launch())
        // A quick second tap, before the log-in screen shows, moves nowhere else.
        repeat(2) { screen.view<android.view.View>(R.id.label_on_boarding).performClick() }
        screen = AppRun.settle(screen)
        // Finishing onboarding is stored, so the next launch skips it.
        assertEquals(false, storage.isFirstTimeLaunch)
        assertNotNull(screen.findViewById(R.id.login_btn))

        // Later launches go from the splash straight to the log-in screen of a fresh host.
        val again = AppRun.settle(AppRun.launch())
        assertEquals(AuthHostActivity::class.java, again.javaClass)
        assertNotNull(again.findViewById(R.id.login_btn))
    }

    @Test
    fun storedSessionOpensTheHomeOfItsRole() {
        storage.isFirstTimeLaunch = false
        // The stored token belongs to an account the backend knows, so the session counts as
        // signed in.
        storage.accessToken = backend.store.issueToken(backend.store.addAccount("Ada", "ada@example.com", "ada", null, "pw1").uuid)
        storage.role = "user"
        // The same token for both launches: only the stored role picks the home activity.
        assertEquals(UsersActivity::class.java, AppRun.settle(AppRun.launch()).javaClass)

        storage.role = "professional"
        assertEquals(ProActivity::class.java, AppRun.settle(AppRun.launch()).javaClass)
    }
}
