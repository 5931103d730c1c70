/*
 * Wraps the dispute endpoints. Each call runs through safeApiResult on the IO dispatcher and
 * builds an authenticated API service from the stored access token. Text fields are turned into
 * multipart parts with FileUtil before the matching Service method is called. raiseDispute and
 * updateDispute can attach an image stream under the part name "avatar" with a randomised file
 * name. fetchDispute passes its id as a plain value.
 */
package app.zenrenix.base.repository

import app.zenrenix.base.network.DisputeResponse
import app.zenrenix.base.network.Network
import app.zenrenix.base.network.ResultWrapper
import app.zenrenix.base.network.Service
import app.zenrenix.base.network.safeApiResult
import app.zenrenix.base.util.FileUtil
import app.zenrenix.base.util.StorageUtil

import java.io.InputStream

import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody
import okhttp3.RequestBody

class DisputeRepository(
    private val network: Network,
    private val storageUtil: StorageUtil
) {

    suspend fun raiseDispute(id: String, comment: String, file: InputStream? = null) =
        safeApiResult(Dispatchers.IO) {
            // Math.random gives a value in [0, 1), producing names such as "avatar-0.37…", so
            // repeated uploads get different file names.
            val filename = "avatar-${Math.random()}"
            val apiService = network.invoke(storageUtil.accessToken)
            // The id argument becomes the dispute_uuid part and the comment becomes the comment
            // part.
            val job_uuid = FileUtil.coToMpart(id)
            val email = FileUtil.coToMpart(comment)
            val imageMpart =
                file?.let { FileUtil.convertToPhoto("avatar", it, filename)
            }
            apiService.raiseDispute(dispute_uuid = job_uuid, comment = email, avatar = imageMpart)
        }

    suspend fun fetchDispute(id: String) = safeApiResult(Dispatchers.IO){
        val apiService = network.invoke(storageUtil.accessToken)
        apiService.getDispute(job_uuid = id)
    }

    suspend fun updateDispute(job_uuid: String, comment: String? = null, file: InputStream? = null) =
        safeApiResult(Dispatchers.IO) {
            val filename = "avatar-${Math.random()}"
            val apiService = network.invoke(storageUtil.accessToken)
            // This shadows the job_uuid parameter with its multipart form, so the plain string
            // cannot be reached below this line.
            val job_uuid = FileUtil.coToMpart(job_uuid)
            // A null comment yields a null part, and a null file likewise yields no avatar part.
            val email = comment?.let { FileUtil.coToMpart(it) }
            val imageMpart =
                file?.let { FileUtil.convertToPhoto("avatar", it, filename)
                }
            apiService.updateDispute(job_uuid = job_uuid, comment = email, avatar = imageMpart)
        }
}
