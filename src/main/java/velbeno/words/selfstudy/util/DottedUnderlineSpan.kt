/*
 * A replacement span that draws the spanned characters unchanged and then a dashed line in the
 * given colour below them. Its reported width and the dashed line's length both come from the
 * string passed to the constructor, not from the spanned range.
 */
package velbeno.words.selfstudy.util

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.style.ReplacementSpan

import kotlin.math.roundToInt

private const val STROKE_HEIGHT = 4f
private const val STROKE_TEXT_MARGIN = 10f
private const val STROKE_WIDTH = 4f
private const val STROKE_WHITE_SPACE_WIDTH = 4f

/**
 * Draws the text as is and a dotted line under it, in the given colour; the span is as wide as
 * [text] measured with the line's paint.
 */
class DottedUnderlineSpan(
        private val underlineColor: Int,
        private val text: String
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Copying the paint's metrics into fm keeps the line's ascent and descent those of the
        // font.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(this.text).roundToInt()
    }

    override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text != null) canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // Works on a copy, so the caller's text paint keeps its colour and style.
        val linePaint = Paint(paint).apply {
            color = underlineColor
            strokeWidth = STROKE_HEIGHT
            style = Paint.Style.STROKE
            // Four pixels on and four off give an eight-pixel period, so a 40-pixel-wide string
            // gets five dashes.
            pathEffect = DashPathEffect(floatArrayOf(STROKE_WIDTH, STROKE_WHITE_SPACE_WIDTH), 0f)
        }
        // The line sits 10 pixels below the text baseline y.
        val lineY = y + STROKE_TEXT_MARGIN
        canvas.drawLine(x, lineY, x + paint.measureText(this.text), lineY, linePaint)
    }
}
