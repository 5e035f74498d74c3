/*
 * A NestedScrollView that can cap its own height through the maxHeight XML attribute and lets
 * outside callers get the scroll delta needed to bring a child rectangle into view.
 */
package velbeno.words.core.ui.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import velbeno.words.core.R

class MaxHeightScrollView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    init {
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.MaxHeightScrollView)
            // If the attribute is missing or attrs is null, the value stays 0, which onMeasure
            // treats as no cap.
            maxHeight = arr.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, 0)
            arr.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced by AT_MOST maxHeight; with maxHeight at 300px,
            // for example, the view measures at most 300px whatever height the parent offers.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Widened from protected to public, and it only delegates to NestedScrollView.
     */
    public override fun computeScrollDeltaToGetChildRectOnScreen(rect: Rect): Int {
        return super.computeScrollDeltaToGetChildRectOnScreen(rect)
    }



}
