/*
 * Small view helpers: visibility switches, hiding the soft keyboard, blocking selection in a
 * field, and a swipe callback for RecyclerView rows. The swipe callback keeps no state. Whether a
 * row may move and what a completed swipe does are both decided by the lambdas passed in.
 */
package app.zenrenix.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

object ViewUtil {
    fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hideView(view: View) {
        // GONE also frees the view's space in the layout, unlike INVISIBLE.
        view.visibility = View.GONE
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The field takes no selection, so it can't be copied from or pasted into. */
    fun disableTextSelection(editText: EditText) {
        editText.setTextIsSelectable(false)
        editText.isLongClickable = false
    }

    /**
     * Left or right swipe on a row: rows for which canSwipe(position) is false don't move;
     * onSwiped(position) runs when a row is swiped away. The swiped row shows bgDrawable with
     * deleteIcon centred vertically at its start side.
     */
    fun getRecycleSwipeHandler(
        deleteIcon: Drawable?,
        bgDrawable: Drawable,
        canSwipe: (Int) -> Boolean,
        onSwiped: (Int) -> Unit
    ): ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Returning false and passing 0 drag directions to the constructor keep rows from
            // being reordered.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            // Returning 0 pins that row. For example, if canSwipe(2) is false, row 2 stays put
            // while the other rows still swipe left or right.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (canSwipe(viewHolder.adapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) when the row is no longer
                // in the adapter, and onSwiped receives it as it is.
                onSwiped(viewHolder.adapterPosition)
            }

            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) {
                val item = viewHolder.itemView
                // The background fills the whole row whatever the swipe direction or distance.
                bgDrawable.setBounds(item.left, item.top, item.right, item.bottom)
                bgDrawable.draw(c)
                deleteIcon?.let {
                    // The same margin is used on the top and start sides. For a 120 px row and a
                    // 48 px icon, the margin is 36, so the icon spans left+36 to left+84 and
                    // top+36 to top+84.
                    val margin = (item.height - it.intrinsicHeight) / 2
                    it.setBounds(item.left + margin, item.top + margin,
                        item.left + margin + it.intrinsicWidth, item.top + margin + it.intrinsicHeight)
                    it.draw(c)
                }
                // Called last, so the row, which super moves by dX, is drawn over the background
                // and icon drawn above.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
}
