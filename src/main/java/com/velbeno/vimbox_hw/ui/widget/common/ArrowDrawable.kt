/*
 * Fills a triangle across its bounds in one colour. For direction 3 the base is the top edge and
 * the tip is at the bottom centre; for any other value the base is the bottom edge and the tip is
 * at the top centre.
 */
package com.velbeno.vimbox_hw.ui.widget.common

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The arrow of a bubble popup: a triangle pointing up ([direction] 1) or down (3) at its anchor. */
class ArrowDrawable(color: Int, private val direction: Int) : Drawable() {

    /**
     * Anti-aliasing smooths the slanted edges. setAlpha and setColorFilter act on this paint.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The path is rebuilt on every draw, so it follows any change of bounds.
        path.reset()
        if (direction == 3) {
            path.moveTo(b.left.toFloat(), b.top.toFloat())
            path.lineTo(b.right.toFloat(), b.top.toFloat())
            path.lineTo(b.exactCenterX(), b.bottom.toFloat())
        } else {
            path.moveTo(b.left.toFloat(), b.bottom.toFloat())
            path.lineTo(b.right.toFloat(), b.bottom.toFloat())
            path.lineTo(b.exactCenterX(), b.top.toFloat())
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * It reports TRANSLUCENT because the corners of the bounds outside the triangle stay
     * transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
