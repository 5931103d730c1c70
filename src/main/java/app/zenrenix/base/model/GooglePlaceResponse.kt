/*
 * Parses a place-details reply with Moshi. result and status are non-null, so a reply missing
 * either fails to parse.
 */
package app.zenrenix.base.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A place details answer: the place's position is result.geometry.location.
 */
@JsonClass(generateAdapter = true)
data class GooglePlaceResponse(
    @Json(name = "result") val result: PlaceResult,
    @Json(name = "status") val status: String
) {
    /**
     * Only geometry is read from result.
     */
    @JsonClass(generateAdapter = true)
    data class PlaceResult(@Json(name = "geometry") val geometry: Geometry)

    @JsonClass(generateAdapter = true)
    data class Geometry(@Json(name = "location") val location: LocationPlace)
}
