// Stand-in for com.warkiz.widget:indicatorseekbar, which no registry serves here: what
// OnSeekChangeListener.onSeeking gets (the bar, its progress and whether the user moved it).
package com.warkiz.widget

class SeekParams(@JvmField val seekBar: IndicatorSeekBar) {
    @JvmField var progress: Int = 0
    @JvmField var progressFloat: Float = 0f
    @JvmField var fromUser: Boolean = false
}
