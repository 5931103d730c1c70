package app.zenrenix.base.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import app.zenrenix.base.model.Notification
import app.zenrenix.base.util.Constant

/**
 * Shows push notifications in the system tray on the app's notification channel. The context is
 * only read when a notification is shown, so a service may create this before it is attached.
 */
class NotificationHelper(private val context: Context) {

    /**
     * Registers the channel (Android 8 and later) and posts the built notification under [id]; a
     * later one with the same id replaces it.
     */
    fun createNotification(id: Int, notification: Notification, builder: NotificationCompat.Builder) {
        val manager = NotificationManagerCompat.from(context)
        // Notification channels exist only from Android 8 (API 26). Older versions post without
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so this is safe on every post.
            manager.createNotificationChannel(
                NotificationChannel(Constant.CHANNEL_ID, "Job notifications", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // On Android 8 and later the builder must name Constant.CHANNEL_ID, or the system does not
        // show the post.
        manager.notify(id, builder.build())
    }
}
