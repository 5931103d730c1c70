/*
 * Deletes notifications on the server in the background: the IDs enqueued under notification_id
 * are passed as a list to the repository, and its wrapped result decides whether WorkManager marks
 * the work done, retries it or gives up.
 */
package app.zenrenix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.NotificationRepository
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters), KoinComponent {

    private val notificationRepo: NotificationRepository by inject()


    override suspend fun doWork(): Result = coroutineScope {
        val listNotIds = inputData.getStringArray("notification_id")
        // If the input holds no ID array, result stays null, matches no branch below and ends as
        // failure.
        val result = listNotIds?.let { notificationRepo.deleteRemoteNotifications(it.toList()) }

        if (result is ResultWrapper.Success) {
            Result.success()
        } else if (result is ResultWrapper.GenericError) {
            // Unauthorized requests are not retried
            if (result.code == 401) {
                Result.failure()
            } else {
                Result.retry()
            }
        } else if (result is ResultWrapper.NetworkError) {
            Result.retry()
        } else {
            Result.failure()
        }
    }
}
