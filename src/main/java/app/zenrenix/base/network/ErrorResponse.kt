/*
 * Decodes an error body: a non-null "error" message string plus a "status" string.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error") val error: String,
    @Json(name = "status") val status: String
)
