/*
 * Holds wallet totals per category, decoded by a generated Moshi adapter; every field is nullable,
 * so null JSON values are accepted for each.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WalletSummary(
    @Json(name = "transfer") val transfer: Int?,
    @Json(name = "refund") val refund: Int?,
    @Json(name = "payment") val payment: Int?,
    @Json(name = "withdrawal") val withdrawal: Int?,
    @Json(name = "charges") val charges: Int?
)
