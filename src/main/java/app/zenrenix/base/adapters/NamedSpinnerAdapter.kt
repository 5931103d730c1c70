/*
 * Shows items in a Spinner by a caller-supplied name. ArrayAdapter builds both the closed and the
 * dropdown views, and each override replaces their text with nameOf of the item.
 */
package app.zenrenix.base.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter showing each item by its name; positions follow the given list.
 */
open class NamedSpinnerAdapter<T>(context: Context, list: List<T>, private val nameOf: (T) -> String?) :
    ArrayAdapter<T>(context, android.R.layout.simple_spinner_item, list) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because both framework layouts used here are TextViews; a null item or a
        // null name leaves the text empty.
        val view = super.getView(position, convertView, parent) as TextView
        view.text = getItem(position)?.let(nameOf)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getItem(position)?.let(nameOf)
        return view
    }
}
