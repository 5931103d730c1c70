/*
 * Wraps the notification API calls and a local database cache. Fetch and read-status calls go
 * through safeApiResult on the IO dispatcher. On success, their returned data is written to the
 * notification DAO, and the result is returned unchanged. Remote deletion only calls the API, so
 * local rows must be removed through the local delete methods. Reads come straight from the DAO.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.NotificationResponse
import app.zenrenix.base.network.NotificationsResponse
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.SuccessResponse
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(
    private val network: Network,
    private val database: ZenreNixDatabase,
    private val storageUtil: StorageUtil
) {
    suspend fun fetchNotifications(): ResultWrapper<NotificationsResponse> {
        val result = safeApiResult(Dispatchers.IO) {
            // The access token is read from storageUtil on every call, so each request uses the
            // value current at that moment.
            network(storageUtil.accessToken).notifications()
        }
        withContext(Dispatchers.IO) {
            // A failure result skips the cache write but is still returned, so callers must check
            // its type.
            if (result is ResultWrapper.Success)
                database.daoNotification()
                    .insertNotifications(result.value.data)
        }
        return result
    }

    suspend fun changeReadNotificationStatus(uuid: String): ResultWrapper<NotificationResponse> {
        val result = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).readNotification(uuid)
        }
        withContext(Dispatchers.IO) {
            if (result is ResultWrapper.Success)
                database.daoNotification()
                    .insertNotification(result.value.data)
        }
        return result
    }

    /**
     * Unlisting happens only on the server, and cached rows remain until deleted locally.
     */
    suspend fun deleteRemoteNotifications(uuids: List<String>): ResultWrapper<SuccessResponse> {
        val result = safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).unListNotifications(uuids)
        }
        return result
    }

    fun deleteLocalNotification(uuid: String) =
        database.daoNotification().deleteNotification(uuid)

    fun deleteCurrentLocalNotifications() =
        database.daoNotification().deleteCurrentNotifications()

    fun currentNotifications() =
        database.daoNotification().currentNotifications()

    val notifications
        get() = database.daoNotification().listNotification()
}
