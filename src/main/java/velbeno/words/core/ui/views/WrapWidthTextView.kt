/*
 * Measures normally first. When wrap mode is on and the text spans two or more lines, it measures
 * again with an exact width: the widest line plus the compound padding, used only if that is
 * narrower than the first result. changeWrapMode switches this and asks for a new layout.
 */
package velbeno.words.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * A text view whose width, when wrapping is on, hugs its longest line instead of the full width a
 * wrapped text takes.
 */
class WrapWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var wrapWidth = true

    fun changeWrapMode(wrap: Boolean) {
        wrapWidth = wrap
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Without a text layout, or with a single line, the first measure stands.
        val layout = layout ?: return
        if (!wrapWidth || layout.lineCount < 2) return
        var widest = 0f
        for (line in 0 until layout.lineCount) {
            widest = maxOf(widest, layout.getLineWidth(line))
        }
        // Line widths are fractional, so they are rounded up. For example, a widest line of 120.3
        // px with 8 px of padding on each side gives 137.
        val width = ceil(widest).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (width < measuredWidth) {
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                heightMeasureSpec
            )
        }
    }
}
