/*
 * Moshi-generated wrapper that pairs a user's details under "data" with a "status" string.
 */
package app.zenrenix.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetailsResponse(
    @Json(name = "data") val data: UserDetails,
    @Json(name = "status") val status: String
)
