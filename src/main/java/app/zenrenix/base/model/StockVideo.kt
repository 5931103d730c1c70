/*
 * Holds a stock video as a generated Moshi adapter decodes it from JSON and as a row of the Room
 * table stockVideos, keyed by uuid, and converts it to Stock. The @Json names map server keys such
 * as totalLikes and owner onto differently named properties. The properties body, type, status and
 * isLiked have no @Json name, so their property names are the JSON keys.
 */
package app.zenrenix.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "stockVideos")
data class StockVideo(
    @Json(name = "category")
    val category: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "file")
    val file: String?,
    @Json(name = "totalLikes")
    val likes: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "owner")
    val professionalName: String,
    @Json(name = "owner_uuid")
    val professionalUuid: String,
    @Json(name = "uuid")
    @PrimaryKey val uuid: String,
    val body: String?,
    val type: String,
    val status: String,
    @Json(name = "purchased_qty")
    val purchasedQty: String?,
    val isLiked: Boolean
) {
    /** The cached list is ordered by it. */
    var totalComment: Int = 0

    /**
     * Copies each field one to one, renaming file to stockUrl and turning a null purchasedQty into
     * an empty string. totalComment is declared in the class body rather than the constructor, so
     * it is not passed to Stock.
     */
    fun toStock() = Stock(
        description = description,
        stockUrl = file,
        likes = likes,
        price = price,
        category = category,
        professionalName = professionalName,
        professionalUuid = professionalUuid,
        title = title,
        createdAt = createdAt,
        uuid = uuid,
        body = body,
        type = type,
        status = status,
        purchasedQty = purchasedQty ?: "",
        isLiked = isLiked
    )
}
