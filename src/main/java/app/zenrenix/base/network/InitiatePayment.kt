/*
 * Payment-initiation reply decoded by a Moshi generated adapter, and all three string fields must
 * be present and non-null.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitiatePayment(
    @Json(name = "access_code") val accessCode: String,
    @Json(name = "authorization_url") val authorizationUrl: String,
    @Json(name = "reference") val reference: String,
)
