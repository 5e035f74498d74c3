/*
 * Draws a line through each laid-out line of text after the normal text drawing, but only while
 * strikeThrough is set. The line is drawn with the view's own text paint, and each constructor
 * sets that paint's stroke width to 1dp.
 */
package velbeno.words.punchsocial.ui.meprofile.todo

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import velbeno.uikit.ext.dpToPx

class StrikeThroughTextView : AppCompatTextView {

    /**
     * Setting this does not redraw the view; it takes effect on the next onDraw.
     */
    var strikeThrough = false

    private var additionalOffset = 0f

    constructor(context: Context) : super(context) {
        paint.strokeWidth = 1f.dpToPx
        additionalOffset = 1f.dpToPx
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint.strokeWidth = 1f.dpToPx
        additionalOffset = 1f.dpToPx
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        paint.strokeWidth = 1f.dpToPx
        additionalOffset = 1f.dpToPx
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (strikeThrough) {
            val numberOfLines = lineCount
            for (i in 0 until numberOfLines) {
                // Ascent is negative, so the baseline plus (ascent + descent) / 2 lands at the
                // middle of the glyphs, and additionalOffset then moves it 1dp lower.
                val y = layout.getLineBaseline(i) + (paint.ascent() + paint.descent()) / 2 + additionalOffset
                canvas?.drawLine(0f, y, layout.getLineWidth(i), y, paint)
            }
        }
    }
}
