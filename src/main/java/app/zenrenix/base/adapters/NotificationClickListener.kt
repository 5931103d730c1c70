/*
 * Callback that the notification adapter invokes with the tapped row's notification.
 */
package app.zenrenix.base.adapters

import app.zenrenix.base.model.Notification

interface NotificationClickListener {
    fun onClick(notification: Notification)
}
