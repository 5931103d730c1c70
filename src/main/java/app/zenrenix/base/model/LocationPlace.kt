/*
 * Holds a latitude and longitude pair as doubles, compared by value.
 */
package app.zenrenix.base.model

data class LocationPlace(
    val lat: Double,
    val lng: Double
)
