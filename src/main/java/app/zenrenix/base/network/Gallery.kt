/*
 * Decodes one gallery image entry linked to a service through service_uuid; every field, including
 * both timestamps, is a required non-null string.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gallery
    (
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "image") val image: String,
    @Json(name = "service_uuid") val serviceUuid: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "uuid") val uuid: String
)
