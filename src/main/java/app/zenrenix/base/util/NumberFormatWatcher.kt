/*
 * Gives DataFormatWatcher a formatter that parses the text using the default locale, then prints
 * it grouped with a CZC suffix for units, grouped for currency, and plain otherwise.
 */
package app.zenrenix.base.util

import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

class NumberFormatWatcher(textView: TextView, _format: String) : DataFormatWatcher(
    textView, {
        String.format(
            when (_format) {
                "unit", "units" -> "%,d CZC"
                "currency" -> "%,d"
                else -> "%d"
            },
            NumberFormat.getInstance(Locale.getDefault()).parse(it)
        )
    })
