package app.zenrenix.base.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

object AppWorker {

    private val unListNotificationConstraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun unListNotifications(uuids: List<String>) {
        val data = Data.Builder()
        // The key must match the one NotificationWorker reads, or the worker receives null and
        // fails.
        data.putStringArray("notification_id", uuids.toTypedArray())
        // The tag lets cancelUnListNotificationWork drop every pending delete at once, whatever
        // its ids.
        val delete = OneTimeWorkRequestBuilder<NotificationWorker>().setConstraints(unListNotificationConstraints).setInputData(data.build()).addTag(
            UN_LIST_TAG
        ).build()
        WorkManager.getInstance().enqueue(delete)
    }

    fun logOutUser(token: String) {
        // This reuses the same network constraint but no tag, so cancelling by UN_LIST_TAG never
        // cancels a pending logout. The token travels with the work: storage is cleared before it runs.
        val delete = OneTimeWorkRequestBuilder<LogOutWorker>().setConstraints(unListNotificationConstraints)
            .setInputData(Data.Builder().putString("token", token).build()).build()
        WorkManager.getInstance().enqueue(delete)
    }

    fun cancelUnListNotificationWork() {
        WorkManager.getInstance().cancelAllWorkByTag(UN_LIST_TAG)
    }

}
