/*
 * Draws a horizontal row of dotsCount filled circles, painting the one at selectedIndex with the
 * lighter selected paint and the rest with the faint default paint. The view sizes itself to fit
 * the dots exactly. Changing dotsCount triggers both re-measure and redraw, while changing
 * selectedIndex only redraws because the size does not depend on it.
 */
package com.velbeno.talks.ui.showcase.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.velbeno.talks.R
import kotlin.math.roundToInt
import velbeno.uikit.color.resColor
import velbeno.uikit.ext.dpToPx

class IndicatorsView : View {

    var dotsCount: Int = 3
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    private val dotSize = 8f.dpToPx
    private val dotSpace = 4f.dpToPx

    var selectedIndex: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    @JvmOverloads
    constructor (context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) : super(context, attributes,
            defStyle)


    private val defaultPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = R.color.uikit__palette_black.resColor().fetchColor(context)
        alpha = (255 * 0.1f).roundToInt()
    }

    private val selectedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = R.color.uikit__palette_white.resColor().fetchColor(context)
        alpha = (255 * 0.56f).roundToInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // This replaces the parent's specs with dots plus the gaps between them by one dot high.
        // For example, 3 dots give 3·8dp + 2·4dp = 32dp wide and 8dp tall.
        setMeasuredDimension(((dotSize * dotsCount) + ((dotsCount - 1) * dotSpace)).toInt(), dotSize.toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawDots()
    }

    private fun Canvas.drawDots() {
        val halfDot = dotSize / 2
        (0 until dotsCount).forEach {
            // The center x of dot i is i·(dotSize + dotSpace) + halfDot, so dot 0 touches the left
            // edge. A selectedIndex outside the range highlights no dot.
            drawCircle((dotSize * it) + (it * dotSpace) + halfDot, halfDot,
                    halfDot, if (it == selectedIndex) selectedPaint else defaultPaint)
        }
    }
}
