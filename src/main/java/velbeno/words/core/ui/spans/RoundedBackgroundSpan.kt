package velbeno.words.core.ui.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Класс для рисования крастиво запечатанных круглых элементов с горизонтальным паддингом
 *
 * [backgroundColor] цвет бэкграунда
 * [textColor] цвет текста
 * [minimalHeight] высота бейджа (также служит min-width)
 * [cornerRadius] радиус скругления, по умолчанию берется равным половине высоты строки
 *
 */
class RoundedBackgroundSpan(private val backgroundColor: Int,
                            private val textColor: Int,
                            private val minimalHeight: Int? = null,
                            private val cornerRadius: Int? = null
): ReplacementSpan() {

    /**
     * Bounds from the most recent draw; null until drawn once.
     */
    var lastRect: RectF? = null

    companion object {
        /**
         * Text with this pair at both ends gets its background narrowed by the pair's width.
         */
        val SPACE_VALUE = "  "
    }


    override fun draw(canvas: Canvas,
                      text: CharSequence,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {

        val height = bottom - top

        val radius = cornerRadius ?: height / 2

        val measureText = measureText(paint, text, start, end)
        var right = x + measureText

        val measuredRound = measuredRound(
            textHeight = height,
            measuredText = measureText,
            ourText = text.subSequence(start, end),
            paint = paint
        )

        val left: Float
        // measuredRound is smaller only after the space trim; the background is then centered in
        // the span while text still starts at x.
        if (measuredRound < measureText) {
            left = x + (measureText - measuredRound) / 2

            right = left + measuredRound
        } else {
            // ширина горизонтального паддинга меньше минимальной ширины, поэтому рисуем ее
            left = x
        }

        val rectF = RectF(left, top + 1.toFloat(), right.toFloat(), bottom.toFloat())
        lastRect = rectF
        paint.color = backgroundColor


        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)

        paint.color = textColor
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint,
                         text: CharSequence,
                         start: Int,
                         end: Int,
                         fm: Paint.FontMetricsInt?): Int {

        //Update line height if it is less than span height
        if (minimalHeight != null && fm != null) {
            val fmPaintHeight = fm.bottom - fm.top

            if (fmPaintHeight < minimalHeight) {
                // Half the shortfall goes to each side, the odd pixel to the bottom: line height 30,
                // minimalHeight 41 gives offset 11, top moves 5 and bottom 6, so the line becomes 41.
                val offset = minimalHeight - fmPaintHeight
                fm.top -= offset / 2
                fm.bottom += offset - offset / 2
            }
        }

        val measureText = Math.round(paint.measureText(text, start, end))

        // Must agree with measureText() so the width reserved here equals the width draw() fills.
        if (minimalHeight != null && measureText < minimalHeight) {
            return minimalHeight
        }

        return measureText
    }

    private fun measureText(paint: Paint,
                            text: CharSequence,
                            start: Int,
                            end: Int
    ) : Float {

        val measureText = paint.measureText(text, start, end)

        return if (minimalHeight != null && measureText < minimalHeight) {
            minimalHeight.toFloat()
        } else {
            measureText
        }
    }

    private fun measuredRound(
        textHeight: Int,
        measuredText: Float,
        ourText: CharSequence,
        paint: Paint
    ): Float {
        val height = textHeight.toFloat()

        // Line height 40, text 100, "  " 10: excess 60 > 10, so background is 90. Text 45: excess
        // 5, so it falls back to 40.
        return if (measuredText > height && ourText.toString()
                .startsWith(SPACE_VALUE) && ourText.toString().endsWith(SPACE_VALUE)) {
            val spaceHeight = paint.measureText(SPACE_VALUE)
            if (measuredText - height > spaceHeight) {
                measuredText - spaceHeight
            } else {
                height
            }
        } else {
            measuredText
        }
    }
}
