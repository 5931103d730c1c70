/*
 * Holds one history record that Moshi decodes from JSON through a generated adapter and that Room
 * stores as a table row keyed by uuid, so one class serves both the network reply and local
 * storage.
 */
package app.zenrenix.base.network

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null fields must be present in the JSON or the generated adapter fails to decode, while the
 * nullable ones may be absent. createdAt and updatedAt stay raw strings.
 */
@JsonClass(generateAdapter = true)
@Entity
data class History(@Json(name = "uuid") @PrimaryKey val uuid: String,
                   @Json(name = "amount") val amount: Int,
                   @Json(name = "balance") val balance: Int,
                   @Json(name = "entity") val entity: String?,
                   @Json(name = "entity_uuid") val entityUuid: String?,
                   @Json(name = "purpose") val purpose: String,
                   @Json(name = "status") val status: String,
                   @Json(name = "transaction_type") val transactionType: String,
                   @Json(name = "description") val description: String?,
                   @Json(name = "recipient") val recipient: String?,
                   @Json(name = "recipient_name") val recipientName: String?,
                   @Json(name = "recipient_type") val recipientType: String?,
                   @Json(name = "createdAt") val createdAt: String,
                   @Json(name = "updatedAt") val updatedAt: String)
