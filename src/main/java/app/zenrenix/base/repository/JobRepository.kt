/*
 * Wraps the network client and the local job database behind suspend calls. Each remote call
 * builds a client from the stored access token and runs on the IO dispatcher, most of them through
 * safeApiResult. The job list is kept in the database: fetchListJobs refreshes it from the server,
 * and jobStats and jobs() expose it as LiveData so observers see each refresh. The updateJob
 * overload without cost fields and archiveJobs trigger that refresh only on a Success result.
 */
package app.zenrenix.base.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.zenrenix.base.database.ZenreNixDatabase
import app.zenrenix.base.model.CreateJob
import app.zenrenix.base.model.DashboardStats
import app.zenrenix.base.model.stats
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.FileUtil
import app.zenrenix.base.util.StorageUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream

class JobRepository(
    private val network: Network,
    private val database: ZenreNixDatabase,
    private val storageUtil: StorageUtil,
) {

    /**
     * Recomputed through stats() every time the DAO's job list emits, so it follows database
     * writes rather than server responses.
     */
    val jobStats: LiveData<DashboardStats> = Transformations.map(database.daoJobs().getJobs()) { jobs ->
        jobs.stats()
    }

    // Yields null when the request fails or throws
    suspend fun fetchListJobs() = withContext(Dispatchers.IO) {
        try {
            val response = network(storageUtil.accessToken).listJobs(true)
            if (response.isSuccessful) {
                // A successful response with a null body or null data writes nothing; otherwise
                // the result is whatever insertJobs returns.
                response.body()?.data?.let { database.daoJobs().insertJobs(it) }
            } else {
                null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    suspend fun fetchJobDetails(id: String) = safeApiResult(Dispatchers.IO) {
        network(storageUtil.accessToken).jobDetails(id)
    }

    suspend fun setJobDetails(jobId: String, details: String) = safeApiResult(Dispatchers.IO) {
        network(storageUtil.accessToken).updateJobDetails(jobId, details)
    }

    suspend fun putComment(id: String, comment: String?, file: InputStream?) =
        safeApiResult(Dispatchers.IO) {
            // Math.random() gives a fraction in [0, 1), producing names such as "avatar-0.42…"
            // that usually differ between calls.
            val fileName = "avatar-${Math.random()}"
            val jobUUIDPart = FileUtil.coToMpart(id)
            // Comment and file are optional; a null input yields a null part for jobDialogue.
            val messagePart = comment?.let { FileUtil.coToMpart(it) }
            val photoPart = file?.let { FileUtil.convertToPhoto("avatar", it, fileName) }
            network(storageUtil.accessToken).jobDialogue(jobUUIDPart, messagePart, photoPart)
        }

    suspend fun changePrice(id: String, status: String, price: Int) =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).changePrice(id, status, price)
        }

    suspend fun changeDeliveryDate(id: String, status: String, deliveryDate: String) =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).changeDeliveryDate(id, status, deliveryDate)
        }

    suspend fun updateJob(id: String, status: String, progress: Int?, isDirectBooking: Boolean?) =
        safeApiResult(Dispatchers.IO) {
            // Cost type and value are sent as null here; the other overload passes them through.
            network(storageUtil.accessToken).updateJob(id, status, progress, null, null, isDirectBooking)
        }.also {
            if (it is ResultWrapper.Success) {
                // The refresh runs after the result is built, so its outcome never changes the
                // returned wrapper.
                fetchListJobs()
            }
        }

    suspend fun updateJob(id: String, status: String, progress: Int?, cotType: String?, cotValue: Int, isDirectBooking: Boolean?) =
        safeApiResult(Dispatchers.IO) {
            network(storageUtil.accessToken).updateJob(id, status, progress, cotType, cotValue, isDirectBooking)
        }

    suspend fun archiveJobs(uuids: List<String>, action: String = "archive") = safeApiResult(Dispatchers.IO) {
        // The local delete runs before the server call, so observers of jobs() see the rows
        // disappear before the server answers.
        database.daoJobs().deleteJobs(uuids)
        network(storageUtil.accessToken).archiveJobs(uuids, action)
    }.also {
        if (it is ResultWrapper.Success) {
            fetchListJobs()
        }
    }

    suspend fun addReview(rating: Int, comment: String, servicesUUID: String) =
        safeApiResult(Dispatchers.IO) {
            // The arguments go in the order UUID, comment, rating, which differs from this
            // method's parameter order.
            network(storageUtil.accessToken).addReview(servicesUUID, comment, rating)
        }

    fun jobs(): LiveData<List<CreateJob>> {
        return database.daoJobs().getJobs()
    }
}
