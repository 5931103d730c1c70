/*
 * Pairs a category with Stock items as a Parcelable, and maps photo, video or article lists to
 * Stock lists in the same order through each item's toStock.
 */
package app.zenrenix.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StockMedia constructor(
    val category: String,
    val list: List<Stock>
) : Parcelable


fun List<StockPhoto>.listOfPhotos(): List<Stock> {
    return map {
        it.toStock()
    }
}

fun List<StockVideo>.listOfVideos(): List<Stock> {
    return map {
        it.toStock()
    }
}

fun List<StockArticle>.listOfArticle(): List<Stock> {
    return map {
        it.toStock()
    }
}
