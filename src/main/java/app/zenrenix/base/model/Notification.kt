/*
 * Defines the Room table notifications, with uuid as its primary key. The same class is also
 * filled by Gson, and each field is read from the JSON name given in SerializedName.
 */
package app.zenrenix.base.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "notifications")
data class Notification(
    @ColumnInfo(name = "date") @SerializedName("createdAt") val createdAt: String,
    @SerializedName("link") val link: String?,
    @SerializedName("message") val message: String,
    @SerializedName("readStatus") val readStatus: String,
    @SerializedName("recipient") val recipient: String,
    @SerializedName("type") val type: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("uuid") @PrimaryKey val uuid: String
)
