/*
 * Runs the ticket requests on Dispatchers.IO through safeApiResult. Each method builds its network
 * client from the stored access token.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.network.Network
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers

class TicketRepository(
    private val network: Network,
    private val storageUtil: StorageUtil
) {

    suspend fun createTicket(subject: String, body: String) =
        safeApiResult(Dispatchers.IO) {
            // The token is read on every call, not once at construction, so a token stored later
            // is used by the next request.
            network(storageUtil.accessToken)
                .createTicket(subject, body)
        }

    suspend fun fetchTicketList() =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .fetchTickets()
        }

    suspend fun updateTicket(uuid: String, comment: String) =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .updateTicket(uuid, comment)
        }

    suspend fun fetchTicket(uuid: String) =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken)
                .fetchTicket(uuid)
        }
}
