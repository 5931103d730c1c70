/*
 * Describes an article both as a row of the stockArticles Room table keyed by uuid and as JSON
 * read by a generated Moshi adapter, with @Json renaming the server fields; toStock maps it to the
 * shared Stock model.
 */
package app.zenrenix.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "stockArticles")
class StockArticle(
    val category: String,
    val description: String,
    val file: String?,
    @Json(name = "totalLikes")
    val likes: Int,
    val price: Int,
    val title: String,
    val createdAt: String,
    @Json(name = "owner")
    val professionalName: String,
    @Json(name = "owner_uuid")
    val professionalUuid: String,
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
     * Arguments are positional, so their order must follow Stock's constructor, with description
     * first and category fifth; a null purchasedQty becomes an empty string.
     */
    fun toStock(): Stock {
        return Stock(
            description,
            file,
            likes,
            price,
            category,
            professionalName,
            professionalUuid,
            title,
            createdAt,
            uuid,
            body,
            type,
            status,
            purchasedQty ?: "",
            isLiked
        )
    }
}
