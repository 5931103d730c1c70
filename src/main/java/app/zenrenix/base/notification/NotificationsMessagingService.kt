/*
 * Receives push messages from the Pusher Beams messaging service, turns their data map into a
 * Notification and posts it through NotificationHelper. notificationBuilder picks which activity a
 * tap opens from the notification type and, for "Service", from the stored role. It attaches the
 * whole notification as a bundle extra and returns a builder on the "job_notification_channel"
 * channel. StorageUtil is resolved lazily from the Koin root scope, so it is only fetched when a
 * "Service" message arrives.
 */
package app.zenrenix.base.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.zenrenix.base.R
import app.zenrenix.base.model.Notification
import app.zenrenix.base.model.toBundle
import app.zenrenix.base.model.toNotification
import app.zenrenix.base.ui.activity.notification.NotificationActivity
import app.zenrenix.base.ui.activity.pro.ProActivity
import app.zenrenix.base.ui.activity.unit.UnitActivity
import app.zenrenix.base.ui.activity.users.UsersActivity
import app.zenrenix.base.util.StorageUtil

import com.google.firebase.messaging.RemoteMessage
import com.pusher.pushnotifications.fcm.MessagingService

import org.koin.core.KoinComponent

class NotificationsMessagingService : MessagingService(), KoinComponent {

    private val notificationHelper = NotificationHelper(this)
    private val rootScope = getKoin().rootScope
    private val storageUtil by lazy { rootScope.get<StorageUtil>() }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val params = remoteMessage.data
        // Messages with an empty data map are ignored, and so are maps that toNotification cannot
        // turn into a Notification (it returns null).
        if(params.isEmpty().not()) {
            val notification = remoteMessage.data.toNotification()
            if(notification != null) {
                // The first argument is 0 for every message, whatever its type.
                notificationHelper.createNotification(0, notification, notificationBuilder(notification))
            }
        }
    }

    private fun notificationBuilder(notification: Notification): NotificationCompat.Builder {
        val data = notification.toBundle()
        val notificationIntent: Intent

        // Types are matched case-sensitively. For example, "Service" with role "user" opens
        // UsersActivity, while "Service" with any other role, or with none, opens
        // NotificationActivity. "wallet" in lower case or any unknown type also falls to
        // NotificationActivity.
        notificationIntent =  when (notification.type) {
            "Wallet" -> {
                Intent(this, UnitActivity::class.java)
            }
            "Service" -> if (storageUtil.role == "professional") {
                Intent(this, ProActivity::class.java)
            } else  if (storageUtil.role == "user") {
                Intent(this, UsersActivity::class.java)
            } else {
                Intent(this, NotificationActivity::class.java)
            }
            else -> Intent(this, NotificationActivity::class.java)
        }

        // Starting an activity from a service needs NEW_TASK, and CLEAR_TASK empties any existing
        // task so the opened screen becomes its root.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The notification travels as a Bundle under this key, so whichever activity opens must
        // read the same key.
        notificationIntent.putExtra("NOTIFICATION_BUNDLE", data)

        // Request code 0 is used for every notification, so a new one shares the earlier
        // PendingIntent and the update flag replaces its extras with the new ones.
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // On Android 8.0 and later a channel with this id has to exist before posting, or the
        // notification is not shown. The raw type string becomes the title.
        return NotificationCompat.Builder(this, "job_notification_channel")
            .setSmallIcon(R.drawable.cfzn_new_notification_icon)
            .setContentTitle(notification.type)
            .setContentText(notification.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentIntent(pendingIntent)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

}
