/*
 * Maps wallet JSON onto properties, renaming snake_case keys such as account_number to camelCase;
 * uuid is the only non-nullable field, and history and summary hold nested types.
 */
package app.zenrenix.base.network

import com.squareup.moshi.Json

data class Wallet(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "balance") val balance: Int?,
    @Json(name = "escrow") val escrow: Int?,
    @Json(name = "walletBalance") val walletBalance: Int?,
    @Json(name = "status") val status: String?,
    @Json(name = "account_number") val accountNumber: String?,
    @Json(name = "account_name") val accountName: String?,
    @Json(name = "bank") val bank: String?,
    @Json(name = "history") val history: List<History>?,
    @Json(name = "summary") val summary: WalletSummary?
)
