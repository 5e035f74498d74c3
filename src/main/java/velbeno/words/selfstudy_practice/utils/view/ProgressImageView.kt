/*
 * Image view that draws a circular progress ring behind its image. setData turns a 0–100 progress
 * into a sweep angle, pads the image inward so it sits inside the ring, and requests a redraw.
 * onDraw paints a grey full ring plus a colored arc for partial progress, or a filled background
 * disc at exactly 0 or full; super.onDraw then draws the image on top. onMeasure enlarges the
 * measured size by twice the border width. Colors come from theme attributes and can be overridden
 * by the ProgressView XML attributes.
 */
package velbeno.words.selfstudy_practice.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.getColorByAttr
import velbeno.words.selfstudy_practice.R

class ProgressImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Sweep in degrees, held within 0..360 by setData.
     */
    private var angle = 0f

    private var circlePath = Path()
    private var circleBorderPath = Path()
    private var circleBorderPathColored = Path()
    /**
     * 4 dp converted to pixels; it sets the stroke width of both rings, the padding and the extra
     * measured size.
     */
    private var borderWidth = 4f.dpToPx

    private var borderPaint: Paint
    private var borderPaintColored: Paint
    private var bgPaintColored: Paint

    init {
        // Theme defaults, replaced below only when the XML sets inactiveBorderColor or
        // progressColor.
        var borderColorValue = context.getColorByAttr(R.attr.uikitControlsSecondaryDisabled)
        var borderColoredValue = context.getColorByAttr(R.attr.uikitIconBrandPrimary)

        context.theme.obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, 0)
            .let { attrArray ->
                try {
                    borderColorValue = if (attrArray.hasValue(R.styleable.ProgressView_inactiveBorderColor))
                        attrArray.getColor(R.styleable.ProgressView_inactiveBorderColor, 0) else borderColorValue
                    borderColoredValue = if (attrArray.hasValue(R.styleable.ProgressView_progressColor))
                        attrArray.getColor(R.styleable.ProgressView_progressColor, 0) else borderColoredValue
                } finally {
                    // Recycled in finally so the TypedArray is released even if reading a color
                    // throws.
                    attrArray.recycle()
                }
            }

        borderPaint = Paint().apply {
            color = borderColorValue
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            strokeWidth = this@ProgressImageView.borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }
        borderPaintColored = Paint().apply {
            color = borderColoredValue
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            strokeWidth = this@ProgressImageView.borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }
        bgPaintColored = Paint().apply {
            color = context.getColorByAttr(R.attr.uikitBgSecondary)
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        setBackgroundResource(android.R.color.transparent)
    }

    fun setData(progress: Float) {
        // Progress is treated as a percentage: 25 gives 90°, 150 is clamped to 360 and -5 to 0.
        angle = (progress * 3.6f).let { newAngle ->
            when {
                newAngle < 0 -> 0f
                newAngle > 360f -> 360f
                else -> newAngle
            }
        }

        // Padding of twice the border keeps the image clear of the ring; at density 2 the border
        // is 8 px, so the padding is 16 px.
        val padding = borderWidth.toInt() * 2
        setPadding(padding, padding, padding, padding)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds exclude 0 and 360, so empty and full progress, clamped values included, take
        // the filled-disc branch with no ring.
        if (angle > 0 && angle < 360) {
            getCircleRectF().let {
                canvas.drawOval(it, borderPaint)
                // Start angle 270 is the top of the circle, because Android measures angles
                // clockwise from 3 o'clock; the arc sweeps clockwise from there.
                canvas.drawArc(it, 270f, angle, false, borderPaintColored)
            }
        } else {
            getCircleRectF(false).let {
                canvas.drawOval(it, bgPaintColored)
            }
        }
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The spec size is used whatever the measure mode, so even an exact size grows by two
        // border widths.
        val width = MeasureSpec.getSize(widthMeasureSpec) + borderWidth.toInt() * 2
        val height = MeasureSpec.getSize(heightMeasureSpec) + borderWidth.toInt() * 2

        setMeasuredDimension(width, height)
        invalidate()
    }

    private fun getCircleRectF(withBorder: Boolean = true): RectF {
        // Сдвигаем на половину толщины обводки, чтобы она не обрезалась по краям
        val offset = if (withBorder) borderWidth / 2 else 0f
        // Width sets both dimensions, so the circle follows the view's width and ignores its
        // height; with width 100 and border 8, the rect spans 4..96.
        return RectF(offset, offset, width.toFloat() - offset, width.toFloat() - offset)
    }
}
