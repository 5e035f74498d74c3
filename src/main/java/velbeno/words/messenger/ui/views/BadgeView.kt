package velbeno.words.messenger.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.math.max

import velbeno.uikit.ext.dpToPx
import velbeno.words.messenger.R

/**
 * View for displaying a count badge.
 * The badge's min width equals its height.
 * At the moment public API is only 1 public function (updateBadgeCount), all the rest is some kind
 * of private magic.
 * */
class BadgeView : View {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
        rectF = RectF()
    }

    private var count = 0

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var paintText: Paint = Paint()
    private val rectF: RectF

    private var radius: Float = 0f


    /**
     * Get attrs and set default values for [paint], [paintText] fields as long as [radius] field
     * */
    private fun init(attrs: AttributeSet) {
        // The typed array must be recycled once its values are read, which happens further down.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView)

        paint.color = typedArray.getColor(R.styleable.BadgeView_bgColor,
                ContextCompat.getColor(context, R.color.velbeno_background_watermelon))
        paintText.color = typedArray.getColor(R.styleable.BadgeView_textColor, Color.WHITE)

        val dp12: Float = DEFAULT_TEXT_SIZE.dpToPx

        paintText.textSize = typedArray.getDimension(R.styleable.BadgeView_textSize, dp12)
        paintText.color = typedArray.getColor(R.styleable.BadgeView_textColor, Color.WHITE)
        paintText.textAlign = Paint.Align.CENTER

        // Half the height makes the short ends full semicircles, so an equal width and height
        // gives a circle. The radius is computed once here from the text size and the padding.
        radius = getTotalHeight() / 2f

        typedArray.recycle()

        //just to see how it behaves in edit mode
        if (isInEditMode) {
            // Shows a two-digit badge in the layout preview.
            updateBadgeCount(99)
        }
    }

    /**
     * Draw our oval with a text on it. Text is also calculated to be perfectly centered
     * */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count > 0) {
            val text = getText()
            rectF.apply {
                left = 0f
                top = 0f
                right = getTotalWidth().toFloat()
                bottom = getTotalHeight().toFloat()
            }
            canvas.drawRoundRect(rectF, radius, radius, paint)
            // The baseline is moved down by half of (ascent + descent) to centre the glyphs. For
            // example, with height 40, ascent -11 and descent 3, y = 20 - (-8 / 2) = 24.
            canvas.drawText(text, rectF.right / 2, rectF.bottom / 2 - (paintText.descent() + paintText.ascent()) / 2, paintText)
        }
    }

    /**
     * Calculates [text]`s width according to [paintText]`s properties
     * */
    private fun getTextWidth(text: String): Float {
        return paintText.measureText(text)
    }

    /**
     * Returns badge's text depending on [count]
     * */
    private fun getText(): String {
        // Counts of 100 and above all show "99+", so the badge never gets wider than that string.
        return if (count < 100) count.toString() else "99+"
    }

    /**
     * Saves new [count] value
     * and redraw view after
     * */
    fun updateBadgeCount(count: Int) {
        this.count = count
        // The width depends on the text, so the view must be measured again; invalidate alone
        // would keep the old size.
        requestLayout()
        invalidate()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's sizes are replaced by the badge's own; only the modes are kept.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(getTotalWidth(), MeasureSpec.getMode(widthMeasureSpec)),
                MeasureSpec.makeMeasureSpec(getTotalHeight(), MeasureSpec.getMode(heightMeasureSpec))
        )
    }

    /**
     * Set view`s total height to be textSize + top padding + bottom padding
     * */
    private fun getTotalHeight(): Int {
        // The text size is truncated to whole pixels. For example, 12dp at density 2 gives 24 plus
        // the top and bottom padding.
        return paintText.textSize.toInt() + paddingTop + paddingBottom
    }

    /**
     * Set view`s width to be its text`s width plus horizontal paddings if it is bigger than
     * view's [getTotalHeight]
     * and set it to [getTotalHeight] if currently set width is less than it
     * */
    private fun getTotalWidth(): Int {
        val textWidth = getTextWidth(getText()).toInt() + paddingStart + paddingEnd
        // The minimum width equals the height, so one digit gives a circle. For example, "5"
        // measuring 7px with no padding is widened to 24.
        return max(textWidth, getTotalHeight())
    }

    companion object {
        private const val DEFAULT_TEXT_SIZE = 12f //dp
    }
}
