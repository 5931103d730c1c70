// Stand-in for com.warkiz.widget:indicatorseekbar, which no registry serves here: the Java base of
// IndicatorSeekBar, so that Kotlin callers get both `bar.onSeekChangeListener = ...` and
// `bar.setOnSeekChangeListener(...)` (a Java getter/setter pair), as with the library.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public abstract class IndicatorSeekBarListenerHolder extends SeekBar {
    private OnSeekChangeListener onSeekChangeListener;

    protected IndicatorSeekBarListenerHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnSeekChangeListener getOnSeekChangeListener() {
        return onSeekChangeListener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        onSeekChangeListener = listener;
    }
}
