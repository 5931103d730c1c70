/*
 * A named charge with a float value and group, read by Moshi.
 */
package app.zenrenix.base.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformCharge (
    val name: String,
    val value: Float,
    val group: String
)
