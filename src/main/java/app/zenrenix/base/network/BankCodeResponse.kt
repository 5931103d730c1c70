/*
 * Decodes a JSON body whose "data" array holds BankCode entries, alongside a "status" string.
 */
package app.zenrenix.base.network

import app.zenrenix.base.model.BankCode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankCodeResponse(
    @Json(name = "data") val data: List<BankCode>,
    @Json(name = "status") val status: String
)
