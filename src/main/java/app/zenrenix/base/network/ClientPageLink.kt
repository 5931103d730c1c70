/*
 * Decodes a named link within a group; the JSON key "value" fills link.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientPageLink(
     val name: String,
    @Json(name = "value") val link: String,
    val group: String
)
