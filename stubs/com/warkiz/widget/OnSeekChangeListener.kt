// Stand-in for com.warkiz.widget:indicatorseekbar, which no registry serves here: the listener an
// IndicatorSeekBar reports to while it is moved.
package com.warkiz.widget

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
