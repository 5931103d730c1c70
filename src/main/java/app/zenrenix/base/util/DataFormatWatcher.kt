/*
 * Keeps a TextView's text passed through a formatter function. The constructor formats the current
 * text once and registers this object as a text listener. After that, each edit that leaves the
 * text non-empty is formatted again. A subclass only has to pass in the formatter.
 */
package app.zenrenix.base.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

abstract class DataFormatWatcher(private val textView: TextView, private val formatter: (String) -> String) : TextWatcher {

    init {
        formatTextView(textView.text.toString())
        textView.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.toString().isNotEmpty()) {
            // detach while rewriting the text so the change does not re-trigger this watcher
            textView.removeTextChangedListener(this)
            formatTextView(s.toString())
            textView.addTextChangedListener(this)
        }
    }

    private fun formatTextView(text: String) {
        if (text.isEmpty()) {
            return
        }
        try {
            val formattedString: String = formatter(text)

            // A lone "0" empties the field instead of showing the formatted result, so typing just
            // 0 leaves it blank.
            if (text == "0")
                textView.text = ""
            else {
                textView.text = formattedString
                if (textView is EditText)
                    textView.setSelection(formattedString.length)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
