// Stand-in for com.labters:lottiealertdialoglibrary, which no registry serves here: a real
// android.app.Dialog with a type indicator (a spinner while loading, a coloured mark otherwise),
// title, description and up to three buttons (positive, negative, none) whose listeners get the
// dialog. Built with Builder(context, type)...build(); changeDialog(builder) re-dresses a shown
// dialog in place. No Lottie animation: the indicator is drawn with plain views.
package com.labters.lottiealertdialoglibrary

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Builds every view once in init and then sends both construction and changeDialog through apply,
 * which only resets texts, colours, visibility and listeners, so a re-dressed dialog keeps its
 * window and layout. Type 0 shows the spinner; any other type shows the mark, blank and
 * transparent for an unknown type. A button with null or empty text is hidden, as is the whole row
 * when all three are, and a button with no listener just dismisses the dialog.
 */
class LottieAlertDialog private constructor(context: Context, builder: Builder) : Dialog(context) {

    var type: Int = builder.type
        private set
    private val root = LinearLayout(context)
    private val progress = ProgressBar(context)
    private val mark = TextView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val buttons = LinearLayout(context)
    private val positiveButton = Button(context)
    private val negativeButton = Button(context)
    private val noneButton = Button(context)

    init {
        val pad = dp(20)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(pad, pad, pad, pad)
        root.setBackgroundColor(Color.WHITE)
        mark.gravity = Gravity.CENTER
        mark.textSize = 32f
        mark.setTextColor(Color.WHITE)
        titleView.textSize = 18f
        titleView.setTypeface(titleView.typeface, Typeface.BOLD)
        titleView.gravity = Gravity.CENTER
        titleView.setTextColor(Color.BLACK)
        descriptionView.gravity = Gravity.CENTER
        descriptionView.setTextColor(Color.DKGRAY)
        buttons.orientation = LinearLayout.HORIZONTAL
        buttons.gravity = Gravity.CENTER
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(progress, LinearLayout.LayoutParams(dp(64), dp(64)))
        root.addView(mark, LinearLayout.LayoutParams(dp(64), dp(64)))
        root.addView(titleView, LinearLayout.LayoutParams(wrap, wrap).apply { topMargin = dp(12) })
        root.addView(descriptionView, LinearLayout.LayoutParams(wrap, wrap).apply { topMargin = dp(8) })
        for (b in listOf(positiveButton, negativeButton, noneButton)) {
            buttons.addView(b, LinearLayout.LayoutParams(wrap, wrap).apply { marginStart = dp(4); marginEnd = dp(4) })
        }
        root.addView(buttons, LinearLayout.LayoutParams(wrap, wrap).apply { topMargin = dp(16) })
        setContentView(root)
        apply(builder)
    }

    /** Takes over the type, texts, colours and listeners of [builder]; a shown dialog changes in place. */
    fun changeDialog(builder: Builder) {
        apply(builder)
    }

    fun getTitleView(): TextView = titleView
    fun getDescriptionView(): TextView = descriptionView
    fun getPositiveButton(): Button = positiveButton
    fun getNegativeButton(): Button = negativeButton
    fun getNoneButton(): Button = noneButton

    private fun apply(b: Builder) {
        type = b.type
        val loading = b.type == DialogTypes.TYPE_LOADING
        progress.visibility = if (loading) View.VISIBLE else View.GONE
        mark.visibility = if (loading) View.GONE else View.VISIBLE
        val (symbol, colour) = when (b.type) {
            DialogTypes.TYPE_SUCCESS -> "\u2713" to Color.parseColor("#4CAF50")
            DialogTypes.TYPE_ERROR -> "\u2715" to Color.parseColor("#F44336")
            DialogTypes.TYPE_WARNING -> "!" to Color.parseColor("#FF9800")
            DialogTypes.TYPE_QUESTION -> "?" to Color.parseColor("#2196F3")
            else -> "" to Color.TRANSPARENT
        }
        mark.text = symbol
        mark.background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(colour) }
        setTitle(b.title)
        titleView.text = b.title
        titleView.visibility = if (b.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        descriptionView.text = b.description
        descriptionView.visibility = if (b.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        dress(positiveButton, b.positiveText, b.positiveTextColor, b.positiveButtonColor, b.positiveListener)
        dress(negativeButton, b.negativeText, b.negativeTextColor, b.negativeButtonColor, b.negativeListener)
        dress(noneButton, b.noneText, b.noneTextColor, b.noneButtonColor, b.noneListener)
        buttons.visibility =
            if (listOf(positiveButton, negativeButton, noneButton).any { it.visibility == View.VISIBLE }) View.VISIBLE
            else View.GONE
    }

    private fun dress(button: Button, text: String?, textColor: Int?, buttonColor: Int?, listener: ClickListener?) {
        button.text = text
        button.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        textColor?.let { button.setTextColor(it) }
        button.setBackgroundColor(buttonColor ?: Color.parseColor("#3F51B5"))
        button.setOnClickListener { if (listener != null) listener.onClick(this) else dismiss() }
    }

    private fun dp(v: Int): Int = (v * context.resources.displayMetrics.density).toInt()

    class Builder(context: Context?, val type: Int) {
        private val context: Context = requireNotNull(context) { "LottieAlertDialog needs a context" }
        var title: String? = null; private set
        var description: String? = null; private set
        var positiveText: String? = null; private set
        var negativeText: String? = null; private set
        var noneText: String? = null; private set
        var positiveTextColor: Int? = null; private set
        var negativeTextColor: Int? = null; private set
        var noneTextColor: Int? = null; private set
        var positiveButtonColor: Int? = null; private set
        var negativeButtonColor: Int? = null; private set
        var noneButtonColor: Int? = null; private set
        var positiveListener: ClickListener? = null; private set
        var negativeListener: ClickListener? = null; private set
        var noneListener: ClickListener? = null; private set

        fun setTitle(title: String?) = apply { this.title = title }
        fun setDescription(description: String?) = apply { this.description = description }
        fun setPositiveText(text: String?) = apply { positiveText = text }
        fun setNegativeText(text: String?) = apply { negativeText = text }
        fun setNoneText(text: String?) = apply { noneText = text }
        fun setPositiveTextColor(color: Int) = apply { positiveTextColor = color }
        fun setNegativeTextColor(color: Int) = apply { negativeTextColor = color }
        fun setNoneTextColor(color: Int) = apply { noneTextColor = color }
        fun setPositiveButtonColor(color: Int) = apply { positiveButtonColor = color }
        fun setNegativeButtonColor(color: Int) = apply { negativeButtonColor = color }
        fun setNoneButtonColor(color: Int) = apply { noneButtonColor = color }
        fun setPositiveListener(listener: ClickListener?) = apply { positiveListener = listener }
        fun setNegativeListener(listener: ClickListener?) = apply { negativeListener = listener }
        fun setNoneListener(listener: ClickListener?) = apply { noneListener = listener }

        fun build(): LottieAlertDialog = LottieAlertDialog(context, this)
    }
}
