/*
 * Moshi-parsed reply whose data and status strings must both be present.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SuccessResponse(
    @Json(name = "data") val data: String,
    @Json(name = "status") val status: String,
)
