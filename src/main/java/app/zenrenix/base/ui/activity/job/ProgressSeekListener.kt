package app.zenrenix.base.ui.activity.job

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ProgressSeekListener(
    private val initialProgress: Int
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams?) {
        // do nothing
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
        // do nothing
    }

    /**
     * A null seek bar throws here before the comparison runs.
     */
    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
        // Progress may only move forward from its starting value
        if (seekBar?.progress!! < initialProgress) {
            seekBar.setProgress(initialProgress)
        }
    }
}
