package app.zenrenix.base.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.repository.ServiceRepository
import kotlinx.coroutines.coroutineScope
import org.koin.core.KoinComponent
import org.koin.core.inject

class LogOutWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters), KoinComponent {

    private val serviceRepository: ServiceRepository by inject()


    /**
     * Success ends the work, 401 and 500 end it as failed, other error codes and network errors
     * are retried, and anything else fails.
     */
    override suspend fun doWork(): Result = coroutineScope {

        val result = serviceRepository.logOut(inputData.getString("token").orEmpty())

        if (result is ResultWrapper.Success) {
            Result.success()
        } else if (result is ResultWrapper.GenericError) {
            // Unauthorized and server errors are not retried
            if (result.code == 401 || result.code == 500) {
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
