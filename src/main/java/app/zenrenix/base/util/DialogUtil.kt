/*
 * Builds and shows the app's dialogs from one stateless object: plain alerts, text and number
 * prompts, yes/no confirmations, a date picker, a single-choice radio dialog, a quote filter with
 * seek bars, and two Lottie dialog builders. Each show method assembles an AlertDialog builder or
 * a fragment, wires its buttons to the caller's lambda and shows it at once, so results come back
 * only through those lambdas. The date picker overloads all funnel into the four-argument version,
 * which hands the dates and callback to DatePickerFragment. The two Lottie methods instead return
 * a dialog or builder that the caller must show.
 */
package app.zenrenix.base.util

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import app.zenrenix.base.R

import com.google.android.material.textfield.TextInputLayout
import com.labters.lottiealertdialoglibrary.ClickListener
import com.labters.lottiealertdialoglibrary.LottieAlertDialog
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.util.Calendar
import java.util.Date

/**
 * 弹窗工具
 */
object DialogUtil {

    @JvmOverloads
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        function: (() -> Any?)? = null,
    ) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton("Okay") { dialogInterface, _ ->
                function?.invoke()
                dialogInterface.dismiss()
            }
        }
        builder.show()
    }

    fun showInputDialog(
        context: Context,
        title: String?,
        message: String?,
        placeholder: String?,
        hintText: String?,
        maxLength: Int = 60,
        allowInputType: Int = android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE,
        function: ((text: String) -> Unit)?,
    ) {
        // The wrapper LinearLayout exists so the margins in lp can be applied around the input;
        // setMargins takes raw pixels, so the gap is not scaled by screen density.
        val parentLayout = LinearLayout(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        lp.setMargins(50, 8, 30, 12)
        val view = LayoutInflater.from(context).inflate(R.layout.text_input_layout, null)
        // With no parent passed to inflate, rootView is the inflated view itself, so the layout's
        // root must be a TextInputLayout or this cast throws.
        val im = view.rootView as TextInputLayout
        // The counter only displays the character count against maxLength; it is the LengthFilter
        // below that actually stops typing past the limit.
        im.isCounterEnabled = true
        im.counterMaxLength = maxLength
        im.editText?.apply {
            this.hint = hintText
            this.inputType = allowInputType
            // placeholder is set as real text, not a hint, so it is returned unchanged if the user
            // submits without editing; hintText is the hint.
            this.setText(placeholder)
            this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        parentLayout.addView(im, lp)
        val alertDiaLog = androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setView(parentLayout)

            // The callback receives whatever text is in the field when Submit is tapped, and
            // Cancel never calls it.
            setPositiveButton("Submit") { _, _ ->
                function?.invoke(im.editText?.text.toString())
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDiaLog.show()
    }

    fun showNumberInputDialog(
        context: Context,
        title: String?,
        message: String?,
        numberFormat: String = "currency",
        placeholder: String?,
        function: ((text: Int?) -> Unit)?,
    ) {
        val parentLayout = LinearLayout(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        lp.setMargins(50, 12, 30, 12)
        val editText =
            EditText(context).apply {
                // Only the "currency" format attaches a NumberFormatWatcher; any other value
                // leaves a plain numeric field.
                inputType = android.text.InputType.TYPE_CLASS_NUMBER
                this.setText(placeholder)
                if (numberFormat == "currency") {
                    NumberFormatWatcher(this, numberFormat)
                }
            }
        editText.layoutParams = lp
        parentLayout.addView(editText)
        val alertDiaLog = androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setTitle(title)
            setCancelable(false)
            setMessage(message)
            setView(parentLayout)

            // The entered text is converted with toParsedInt at submit time, and the callback
            // receives that possibly null Int.
            setPositiveButton("Submit") { _, _ ->
                function?.invoke(editText.toParsedInt())
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDiaLog.show()
    }

    /**
     * Unlike the input dialogs, this one stays cancelable, so back or an outside tap closes it
     * without running action.
     */
    fun showConfirmDialog(context: Context, title: String, message: String, action: () -> Unit) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton("Yes") { dialog, _ ->
                action.invoke()
                dialog.dismiss()
            }
            setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
        }
        builder.show()
    }

    fun showDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        negativeButton: String?,
        positiveAction: (() -> Unit)?,
        negativeAction: (() -> Unit)?,
    ) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(context).apply {
            setTitle(title)
            setMessage(message)
            // positiveAction is optional; a null action still lets the button close the dialog.
            setPositiveButton(positiveButton) { dialog, _ ->
                positiveAction?.invoke()
                dialog.dismiss()
            }
            // The negative button is added only when a label is given, so a null negativeButton
            // also drops negativeAction entirely.
            negativeButton?.let {
                setNegativeButton(it) { dialog, _ ->
                    negativeAction?.invoke()
                    dialog.dismiss()
                }
            }
        }
        builder.show()
    }

    fun showDatePicker(fragmentManager: FragmentManager) {
        // Each shorter overload fills its missing argument with null and delegates down to the
        // four-argument version.
        showDatePicker(fragmentManager, null)
    }

    /**
     * [callback] 完成日期选择回调,YYYY-MM-DD
     */
    fun showDatePicker(
        fragmentManager: FragmentManager,
        callback: ((String) -> Unit)?,
    ) {
        showDatePicker(fragmentManager, null, callback)
    }

    fun showDatePicker(
        fragmentManager: FragmentManager,
        initialDate: Date?,
        callback: ((String) -> Unit)?,
    ) {
        showDatePicker(fragmentManager, initialDate, null, callback)
    }

    // The fragment keeps the dates and callback in fields. If the system recreates it through
    // its no-arg constructor, those fields fall back to null.
    class DatePickerFragment(
        private val initialDate: Date? = null,
        private val minDate: Date? = null,
        private val callback: ((String) -> Unit)? = null,
    ) : DialogFragment(), DatePickerDialog.OnDateSetListener {

        /**
         * Starts from the current date unless initialDate is set, then opens the picker on that
         * calendar's year, month and day.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val date = Calendar.getInstance()
            if (initialDate != null) {
                date.time = initialDate
            }
            val pickerDialog = DatePickerDialog(
                requireContext(),
                this,
                date[Calendar.YEAR],
                date[Calendar.MONTH],
                date[Calendar.DAY_OF_MONTH]
            )
            if (minDate != null) {
                // minDate is passed as epoch milliseconds, so earlier days cannot be picked; with
                // no minDate the picker has no added lower bound.
                pickerDialog.datePicker.minDate = minDate.time
            }
            return pickerDialog
        }

        /**
         * DatePicker months are zero-based, so month + 1 is written: month 0 becomes 01, and %04d
         * pads a year below 1000 with leading zeros.
         */
        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            callback?.invoke(String.format("%04d-%02d-%02d", year, month + 1, day))
        }
    }

    /**
     * [callback] 完成日期选择回调,YYYY-MM-DD
     */
    fun showDatePicker(
        fragmentManager: FragmentManager,
        initialDate: Date?,
        minDate: Date?,
        callback: ((String) -> Unit)?,
    ) {
        // The dates and callback go through the constructor rather than a Bundle, and the fragment
        // is shown under the tag "datePicker".
        val newFragment: DialogFragment = DatePickerFragment(initialDate, minDate, callback)
        newFragment.show(fragmentManager, "datePicker")
    }

    fun showStockChooseDialog(activity: Activity, function: (String?) -> Unit) {
        val view = activity.layoutInflater.inflate(R.layout.choose_stock, null)
        val alertDiaLog = androidx.appcompat.app.AlertDialog.Builder(activity).apply {
            setCancelable(false)
            setView(view)
            setPositiveButton("Submit") { _, _ ->
                val group = view.findViewById<RadioGroup>(R.id.group_choose_stock)
                val selectedId = group.checkedRadioButtonId
                // -1 is RadioGroup's value for no checked button; in that case the callback
                // receives null instead of a label.
                if (selectedId != -1) {
                    val radioButton = group.findViewById<RadioButton>(selectedId)
                    // The button's visible label is reported, not its id, so callers match on the
                    // text defined in the layout.
                    function.invoke(radioButton.text as String)
                } else {
                    function.invoke(null)
                }
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDiaLog.show()
    }

    fun buildLottieDialog(
        context: Context,
        dialogTypes: Int,
        title: String,
        description: String,
    ): LottieAlertDialog {
        return LottieAlertDialog.Builder(context, dialogTypes)
            .setTitle(title).setDescription(description).build()
    }

    fun showQuoteFilterDialog(
        activity: Activity,
        minPrice: Float,
        maxPrice: Float,
        minDistance: Float,
        maxDistance: Float,
        initPrice: Float,
        initDistance: Float,
        rating: Float,
        verified: Boolean?,
        function: (
            priceValue: Float,
            distanceValue: Float,
            ratingValue: Float,
            verifyValue: Boolean?,
        ) -> Unit,
    ) {
        val view = activity.layoutInflater.inflate(R.layout.filter_quote, null)
        val priceBar = view.findViewById<IndicatorSeekBar>(R.id.seek_bar_price)
        val distanceBar = view.findViewById<IndicatorSeekBar>(R.id.seek_bar_distance)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        val verifyRadioGroup = view.findViewById<RadioGroup>(R.id.verified_range)
        val priceDisplay = view.findViewById<TextView>(R.id.price_range_tv)
        val distanceDisplay = view.findViewById<TextView>(R.id.distance_tv)
        // Both labels start from the initial values and are later refreshed only by the listeners
        // below; the lower bound shown is always the fixed minimum.
        priceDisplay.text =
            activity.getString(R.string.quote_filter_price, minPrice.toInt(), initPrice.toInt())
        distanceDisplay.text =
            activity.getString(
                R.string.quote_filter_distance,
                minDistance.toInt(),
                initDistance.toInt()
            )
        // A null verified preselects the "either" option, so all three states of the Boolean? map
        // to a button.
        when (verified) {
            true -> {
                verifyRadioGroup.check(R.id.verified_yes)
            }
            false -> {
                verifyRadioGroup.check(R.id.verified_no)
            }
            else -> {
                verifyRadioGroup.check(R.id.verified_either)
            }
        }
        ratingBar.rating = rating
        // min and max are assigned before setProgress, so each starting value is applied against
        // the caller's range rather than the bar's defaults.
        distanceBar.min = minDistance
        distanceBar.max = maxDistance
        distanceBar.setProgress(initDistance)
        priceBar.min = minPrice
        priceBar.max = maxPrice
        priceBar.setProgress(initPrice)
        priceBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The label is refreshed only when a drag ends, not during onSeeking, and it shows the
            // Int progress, while Submit reports progressFloat.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                priceDisplay.text =
                    activity.getString(R.string.quote_filter_price, minPrice.toInt(), seekBar?.progress)
            }

        }
        distanceBar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                distanceDisplay.text =
                    activity.getString(
                        R.string.quote_filter_distance,
                        minDistance.toInt(),
                        seekBar?.progress
                    )
            }

        }
        val alertDiaLog = androidx.appcompat.app.AlertDialog.Builder(activity).apply {
            setCancelable(false)
            setView(view)
            setPositiveButton("Submit") { _, _ ->
                val id = verifyRadioGroup.checkedRadioButtonId
                // Mirrors the mapping used at setup: the yes and no ids give true and false, and
                // any other id, including no selection, gives null.
                val verifiedVal: Boolean? = when (id) {
                    R.id.verified_yes -> {
                        true
                    }
                    R.id.verified_no -> {
                        false
                    }
                    else -> {
                        null
                    }
                }
                // All four values are read from the widgets at submit time, so the callback sees
                // the user's final state, not the initial arguments.
                function.invoke(
                    priceBar.progressFloat,
                    distanceBar.progressFloat,
                    ratingBar.rating,
                    verifiedVal
                )
            }
            setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDiaLog.show()
    }

    /**
     * Returns the builder instead of a built dialog, so the caller can still change settings
     * before building; the preset positive button only dismisses.
     */
    fun dialogChange(
        context: Context,
        dialogTypes: Int,
        title: String,
        description: String,
    ): LottieAlertDialog.Builder {
        return LottieAlertDialog
            .Builder(context, dialogTypes)
            .setTitle(title)
            .setDescription(description)
            .setPositiveText("Okay")
            .setPositiveTextColor(Color.parseColor("#ffffff"))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    dialog.dismiss()
                }
            })
    }

}
