/*
 * Moshi-parsed JSON model of a service's name, rating and verification flag.
 */
package app.zenrenix.base.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ServiceSummary(
    val name: String = "",
    val rating: Int,
    val service: String,
    val verified: Boolean
)
