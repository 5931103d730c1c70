/*
 * Runs a one-shot countdown that, when it expires, shows a session-ended alert over the most
 * recently created or started activity. From the alert's callback it launches AuthHostActivity in
 * a new task and finishes that activity. startTimer registers this object for activity lifecycle
 * callbacks, and those callbacks keep the activity field pointed at the latest live activity.
 */
package app.zenrenix.auth.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import app.zenrenix.auth.AuthHostActivity
import app.zenrenix.auth.R
import app.zenrenix.base.util.DialogUtil

class LogOutCountDown(val app: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * Each startTimer call replaces this reference, so cancelTimer stops only the most recent
     * timer.
     */
    private var cTimer: CountDownTimer? = null
    var activity: Activity? = null

    fun startTimer(startTime: Long) {
        app.registerActivityLifecycleCallbacks(this)
        // Ticks are every 1000 ms but onTick is empty, so only onFinish matters. For example, a
        // startTime of 300000 fires onFinish after about five minutes.
        cTimer = object : CountDownTimer(startTime, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // If no tracked activity is still alive, the timer ends silently with no dialog.
                activity?.let {
                    DialogUtil.showAlertDialog(it, it.getString(R.string.session_ended), it.getString(R.string.session_timed_out)) {
                        it.startActivity(
                            Intent(it, AuthHostActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                        )
                        unregisterCallBack()
                        it.finish()
                    }
                }
                cancelTimer()
            }
        }
        cTimer?.start()
    }

    fun cancelTimer() {
        cTimer?.cancel()
    }

    fun unregisterCallBack() {
        app.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps the destruction of an older activity from clearing a newer one
        // that has since started.
        if (this.activity === activity) this.activity = null
    }
}
