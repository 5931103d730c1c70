/*
 * Parses a TextView's text as an integer using the default locale, after removing "CZC". If that
 * parse throws, it tries a plain integer parse, and returns null if that fails too.
 */
@file:JvmName("DataFormatWatcherKt")

package app.zenrenix.base.util

import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

fun TextView.toParsedInt() : Int? {
    var pinInt : Int? = null
    try {
        val numberFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.getDefault())
        pinInt = numberFormat.parse(this.text.toString().replace("CZC", ""))?.toInt()
    } catch (t: Throwable) {
        pinInt = this.text.toString().toIntOrNull()
    }
    return pinInt
}
