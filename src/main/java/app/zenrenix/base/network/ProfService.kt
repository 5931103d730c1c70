/*
 * Describes one service listing decoded from JSON, with each property bound to its wire key
 * through @Json, so snake_case keys such as category_uuid land in camelCase fields. Nullable
 * properties accept absent or null keys, while the non-null ones must be present and non-null for
 * decoding to succeed. The computed kmDistance1 rescales distance1 each time it is read.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * kmDistance1 has no stored value and is recomputed on every access: a distance1 of 0.5 gives 0.5
 * × 111.111 = 55.5555 as a Float, and a null distance1 gives null.
 */
@JsonClass(generateAdapter = true)
data class ProfService (
    @Json(name = "amount")
    val amount: Int,

    @Json(name = "category_uuid")
    val categoryUuid: String,

    @Json(name = "description")
    val description: String?,

    @Json(name = "service")
    val service: String,

    @Json(name = "location")
    val location: Location?,

    @Json(name = "logo")
    val logo: String?,

    @Json(name = "name")
    val name: String,

    @Json(name = "professional_uuid")
    val professionalUuid: String?,

    @Json(name = "owner")
    val owner: String?,

    @Json(name = "rating")
    val rating: Double?,

    @Json(name = "unit")
    val unit: String,

    @Json(name = "user_uuid")
    val userUuid: String,

    @Json(name = "uuid")
    val uuid: String,

    @Json(name = "hour")
    val hour: String,

    @Json(name = "address")
    val address: String,

    @Json(name = "status")
    val status: String,

    @Json(name = "verified")
    val verified: Boolean,

    @Json(name = "distance1")
    val distance1: Double?,

    @Json(name = "distance2")
    val distance2: Double?,

    @Json(name = "min_distance")
    val minDistance: Double?,

    @Json(name = "verification_status")
    val verificationStatus: String?,

    @Json(name = "updatedAt")
    val updatedAt: String?,

    @Json(name = "lastAuthorized")
    val lastAuthorized: String?
) {
    // Converts degrees to kilometres (about 111.111 km per degree)
    val kmDistance1: Float?
        get() = distance1?.let { (it * 111.111).toFloat() }
}
