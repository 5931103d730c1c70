// Stand-in for com.warkiz.widget:indicatorseekbar (IndicatorSeekBar), which no registry serves
// here: a SeekBar with a float range (min, max: Float), setProgress(Float), progressFloat, and an
// OnSeekChangeListener that gets SeekParams on every change and the start/stop of a drag.
// Layout attributes app:isb_min, app:isb_max, app:isb_progress (attrs_stubs.xml) are read.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle,
) : IndicatorSeekBarListenerHolder(context, attrs, defStyleAttr) {

    private var minValue = 0f
    private var maxValue = 100f
    private var value = 0f

    /** Lower end of the range; the bar's integer scale follows it. */
    var min: Float
        get() = minValue
        set(v) {
            minValue = v
            if (maxValue < v) maxValue = v
            applyRange()
        }

    /** Upper end of the range. */
    var max: Float
        get() = maxValue
        set(v) {
            maxValue = v
            if (minValue > v) minValue = v
            applyRange()
        }

    /** The current value with its fraction (the integer one is [getProgress]). */
    val progressFloat: Float
        get() = value

    init {
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (value.roundToInt() != progress) value = progress.toFloat()
                onSeekChangeListener?.onSeeking(SeekParams(this@IndicatorSeekBar).also {
                    it.progress = progress
                    it.progressFloat = value
                    it.fromUser = fromUser
                })
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                onSeekChangeListener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                onSeekChangeListener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
        if (attrs != null) {
            val read = { name: String, default: Float ->
                val id = context.resources.getIdentifier(name, "attr", context.packageName)
                if (id == 0) default else {
                    val a = context.obtainStyledAttributes(attrs, intArrayOf(id))
                    try { a.getFloat(0, default) } finally { a.recycle() }
                }
            }
            minValue = read("isb_min", 0f)
            maxValue = maxOf(minValue, read("isb_max", 100f))
            value = read("isb_progress", minValue).coerceIn(minValue, maxValue)
        }
        applyRange()
    }

    /** Moves the bar to [progress] (kept within min..max) and reports it to the listener. */
    @Synchronized
    fun setProgress(progress: Float) {
        value = progress.coerceIn(minValue, maxValue)
        super.setProgress(value.roundToInt())
    }

    private fun applyRange() {
        value = value.coerceIn(minValue, maxValue)
        val lo = minValue.roundToInt()
        val hi = maxOf(lo, maxValue.roundToInt())
        // ProgressBar clamps against the current bounds: widen first, then narrow
        super.setMin(minOf(lo, super.getMin()))
        super.setMax(hi)
        super.setMin(lo)
        super.setProgress(value.roundToInt())
    }
}
