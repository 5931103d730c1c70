/*
 * Formats a date field as it is edited. The shorthands "date" and "datetime" are mapped to
 * concrete patterns for both input and output. Text that cannot be parsed is left as typed.
 */
package app.zenrenix.base.util

import android.widget.TextView

class DateFormatWatcher(textView: TextView, _format: String, inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss") :
    DataFormatWatcher(textView, formatter@{
        val format= if (_format=="date") "MMM dd, yyyy" else if(_format=="datetime") "dd/MM/yyyy h:mm a" else _format
        val inpFormat= if (inputFormat=="date") "yyyy-MM-dd" else if(inputFormat=="datetime") "yyyy-MM-dd'T'HH:mm:ss" else inputFormat
        DateUtil.formatDateTime(it,format,inpFormat) ?: it
    })
