package app.zenrenix.base.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * Parsed by a generated Moshi adapter; all three fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "stockCategory")
data class StockCategory(
    val description: String,
    val name: String,
    @PrimaryKey val uuid: String
) {
    /** Items in the category; the cached list is ordered by it. */
    var total: Int = 0
}
