package app.zenrenix.base.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.zenrenix.base.util.StorageUtil
import org.koin.core.KoinComponent
import org.koin.core.get

object AppWorker : KoinComponent {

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

    fun logOutUser() {
        // This reuses the same network constraint but no tag, so cancelling by UN_LIST_TAG never
        // cancels a pending logout. The session's token goes with the work: logout clears storage
        // before the work runs.
        val token = Data.Builder().putString("token", get<StorageUtil>().accessToken).build()
        val delete = OneTimeWorkRequestBuilder<LogOutWorker>().setConstraints(unListNotificationConstraints).setInputData(token).build()
        WorkManager.getInstance().enqueue(delete)
    }

    fun cancelUnListNotificationWork() {
        WorkManager.getInstance().cancelAllWorkByTag(UN_LIST_TAG)
    }

}
