/*
 * Dims the whole screen behind a tap-target prompt's circle. prepare sizes a black layer, update
 * fades it with the prompt's animation, and draw paints it before the circle.
 */
package app.zenrenix.base.tour

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.CirclePromptBackground

class DimmedCirclePromptBackground : CirclePromptBackground() {

    private val dimBounds = RectF()
    private val dimPaint = Paint()

    override fun prepare(
        options: PromptOptions<*>,
        clipToBounds: Boolean,
        clipBounds: Rect,
    ) {
        super.prepare(options, clipToBounds, clipBounds)

        with(Resources.getSystem().displayMetrics) {
            // The layer takes its size from the system display metrics rather than from
            // clipBounds, so it covers the full screen.
            dimBounds.set(0f, 0f, widthPixels.toFloat(), heightPixels.toFloat())
        }

        dimPaint.apply {
            color = Color.BLACK
        }
    }

    override fun update(
        options: PromptOptions<*>,
        revealModifier: Float,
        alphaModifier: Float,
    ) {
        super.update(options, revealModifier, alphaModifier)
        // The layer's alpha peaks at 200 of 255: an alphaModifier of 1 gives 200 and 0.5 gives
        // 100.
        dimPaint.alpha = (200 * alphaModifier).toInt()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRect(dimBounds, dimPaint)
        // The circle is drawn after the dim layer so that it sits on top of it.
        super.draw(canvas)
    }
}
