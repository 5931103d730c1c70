package app.zenrenix

import android.app.Activity
import app.zenrenix.base.util.StorageUtil
import backend.Backend
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkManagerImpl

/**
 * The tests' common ground: the backend stand-in on this machine for each test, the app's own
 * StorageUtil, and Koin stopped afterwards (the next test's Application starts it again).
 */
abstract class AppTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own backend.
     */
    val backend = Backend()
    val app get() = RuntimeEnvironment.getApplication()
    val storage get() = StorageUtil(app)

    @Before
    fun startBackend() {
        backend.start()
    }

    /** Koin and WorkManager are process-wide: the next test's Application starts them again. */
    @After
    fun stopAll() {
        // Activities close before the backend stops, so nothing they run reaches a stopped
        // backend.
        AppRun.closeAll()
        backend.stop()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        // Reflection clears the cached instance, so the next Application can initialise
        // WorkManager again.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper while the app talks to the backend, until the condition holds. */
    fun waitUntil(millis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            AppRun.idle()
            if (condition()) return
            // The condition is checked after each idle, before the deadline, so a last-moment
            // success still passes.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    fun <T : android.view.View> Activity.view(id: Int): T = findViewById(id)
}
