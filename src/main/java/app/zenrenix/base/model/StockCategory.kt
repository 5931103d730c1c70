package app.zenrenix.base.model

import com.squareup.moshi.JsonClass

/**
 * Parsed by a generated Moshi adapter; all three fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class StockCategory(
    val description: String,
    val name: String,
    val uuid: String
)
