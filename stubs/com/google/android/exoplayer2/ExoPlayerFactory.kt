// Adapter for com.google.android.exoplayer:exoplayer-core 2.14.2: ExoPlayerFactory (which the code
// calls) was removed after 2.11; this gives its newSimpleInstance(context) and hands on to the
// served SimpleExoPlayer.Builder.
package com.google.android.exoplayer2

import android.content.Context

object ExoPlayerFactory {
    /** Builds a SimpleExoPlayer with the served library's default renderers, track selector and load control. */
    @JvmStatic
    fun newSimpleInstance(context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
}
