// Stand-in for com.warkiz.widget:indicatorseekbar, which no registry serves here: the listener an
// IndicatorSeekBar reports to while it is moved. Java, as in the library, so that Kotlin callers may
// override it with nullable or non-null parameters alike.
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
