/*
 * Moshi-parsed JSON model of one service with its charges, status and optional gallery, reviews,
 * verification and amount.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON missing uuid, name, description, status or charges, since
 * those have no default.
 */
@JsonClass(generateAdapter = true)
data class ServiceDetail(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "status") val status: String,
    @Json(name = "galleryArray") val galleryArray: List<String>?,
    @Json(name = "reviews") val reviews: List<Review>?,
    @Json(name = "charges") val charges: List<Charge>,
    @Json(name = "verified") val verified: Boolean?,
    @Json(name = "amount") val amount: Int?
)
