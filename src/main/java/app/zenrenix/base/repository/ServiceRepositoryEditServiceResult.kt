/*
 * Sends an edited service to the server as one multipart request, using the network client built
 * with the stored access token. Every text, number and boolean field becomes a part through
 * FileUtil.coToMpart after toString. The optional image becomes a photo part named "avatar".
 */
package app.zenrenix.base.repository

import app.zenrenix.base.network.BaseResponse
import app.zenrenix.base.network.ProfService
import app.zenrenix.base.util.FileUtil
import java.io.InputStream
import retrofit2.Response

internal suspend fun ServiceRepository.editServiceResult(
    avatar: InputStream?,
    uuid: String,
    name: String,
    category_uuid: String,
    amount: Int,
    unit: String,
    lng: Double,
    lat: Double,
    description: String,
    hour: String,
    address: String,
    acceptDirect: Boolean
): Response<BaseResponse<ProfService>> {
    // Math.random() returns a value in [0, 1), giving a name such as "avatar-0.4172…".
    val fileName = "avatar-${Math.random()}"
    // A null avatar passes null for the photo part. The raw Retrofit Response comes back to the
    // caller without being wrapped.
    return network(storageUtil.accessToken).editServices(
        avatar?.let { FileUtil.convertToPhoto("avatar", it, fileName) },
        FileUtil.coToMpart(uuid),
        FileUtil.coToMpart(name),
        FileUtil.coToMpart(category_uuid),
        FileUtil.coToMpart(amount.toString()),
        FileUtil.coToMpart(unit),
        FileUtil.coToMpart(lng.toString()),
        FileUtil.coToMpart(lat.toString()),
        FileUtil.coToMpart(description),
        FileUtil.coToMpart(hour),
        FileUtil.coToMpart(address),
        FileUtil.coToMpart(acceptDirect.toString())
    )
}
