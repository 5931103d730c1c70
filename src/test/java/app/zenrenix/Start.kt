package app.zenrenix

import backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): the backend stand-in on this machine, then the launcher activity
 * as Android launches it; after the splash (and the first-launch onboarding, tapped through) it
 * prints the screen's text and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val backend = Backend()
        backend.start()
        try {
            // settle follows the splash to whichever screen it opens.
            var screen = AppRun.settle(AppRun.launch())
            // First launch: the onboarding screen, tapped through as a user would.
            screen.findViewById<android.view.View>(app.zenrenix.auth.R.id.label_on_boarding)?.let {
                it.performClick()
                // Tapping through starts the next screen, which settle follows.
                screen = AppRun.settle(screen)
            }
            println("== ${screen.javaClass.simpleName} ==")
            AppRun.screenText(screen).forEach { println(it) }
            // The path is relative to the working directory, and its folder is created if missing.
            AppRun.screenshot(screen, File("target/start-screen.png"))
            println("== screenshot: target/start-screen.png ==")
        } finally {
            // Stops even when a step throws, so the backend never outlives the run.
            backend.stop()
        }
    }
}
