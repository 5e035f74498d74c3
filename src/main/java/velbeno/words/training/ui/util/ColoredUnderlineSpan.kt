/*
 * getSize reports the text's own width and font metrics, so layout treats the span like plain
 * text. draw paints the text and then a filled bar, borrowing the shared Paint and restoring its
 * colour and style afterwards.
 */
package velbeno.words.training.ui.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/**
 * Draws its text in [textColor] (0 hides it, leaving a blank slot) and a line of [thickness] px
 * in [underlineColor] under the characters from [underlineStart] to [underlineEnd] of the span.
 */
class ColoredUnderlineSpan(
    private val textColor: Int,
    private val underlineColor: Int,
    private val underlineStart: Int,
    private val underlineEnd: Int,
    private val thickness: Int
) : ReplacementSpan() {

    /** The whole span underlined. */
    constructor(underlineColor: Int, textColor: Int, thickness: Int) :
        this(textColor, underlineColor, 0, Int.MAX_VALUE, thickness)

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // Filling fm keeps the line height of the surrounding text.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val color = paint.color
        val style = paint.style
        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)

        // The underline bounds are relative to the span and clamped to it. For example, with start
        // 10, end 15, underlineStart 1 and underlineEnd Int.MAX_VALUE, the bar covers characters
        // 11 to 15.
        val lineStart = (start + underlineStart).coerceAtMost(end)
        val lineEnd = (start + underlineEnd.coerceAtMost(end - start)).coerceAtLeast(lineStart)
        val left = x + paint.measureText(text, start, lineStart)
        val right = left + paint.measureText(text, lineStart, lineEnd)
        paint.color = underlineColor
        paint.style = Paint.Style.FILL
        // The bar starts half the descent below the baseline and is thickness pixels tall.
        canvas.drawRect(left, y + paint.descent() / 2, right, y + paint.descent() / 2 + thickness, paint)

        paint.color = color
        paint.style = style
    }
}
