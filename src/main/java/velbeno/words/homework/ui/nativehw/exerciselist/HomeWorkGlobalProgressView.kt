/*
 * Image view that draws a circular progress ring around its image. setData clamps an angle to
 * 0..360, sets padding and invalidates the view. For partial progress, onDraw paints a full
 * inactive ring plus a colored arc from the top; at zero or complete it paints a filled background
 * disc. onMeasure grows the view by the border width on each side so the ring fits around the
 * image.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import velbeno.uikit.ext.getColorByAttr
import velbeno.uikit.ext.getDpToPx
import velbeno.words.homework.R

class HomeWorkGlobalProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Sweep in degrees, kept within 0..360 by setData; both 0 and 360 select the filled-disc
     * drawing.
     */
    private var angle = 0f

    private lateinit var borderPaint: Paint
    private lateinit var circlePath: Path
    private lateinit var circleBorderPath: Path

    private lateinit var circleBorderPathColored: Path
    private lateinit var borderPaintColored: Paint
    private lateinit var bgPaintColored: Paint
    /**
     * Stroke width in pixels from 4dp. It also serves as the corner radius of the path effect, the
     * padding in the partial state and the extra size added in onMeasure.
     */
    private var borderWidth: Float = 0f

    init {
        // These theme colors are defaults that the styled attributes below can override.
        var inactiveBorderColor = context.getColorByAttr(R.attr.uikitBgPrimary)
        var progressColor = context.getColorByAttr(R.attr.uikitIconBrandPrimary)

        val a =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.HomeWorkGlobalProgressView,
                defStyleAttr,
                0
            )
        try {
            if (a.hasValue(R.styleable.HomeWorkGlobalProgressView_inactiveBorderColor)) {
                inactiveBorderColor =
                    a.getColor(R.styleable.HomeWorkGlobalProgressView_inactiveBorderColor, 0)
            }
            if (a.hasValue(R.styleable.HomeWorkGlobalProgressView_progressColor)) {
                progressColor =
                    a.getColor(R.styleable.HomeWorkGlobalProgressView_progressColor, 0)
            }
        } finally {
            // Recycling in finally returns the typed array even if reading a color throws.
            a.recycle()
        }

        circlePath = Path()
        circleBorderPath = Path()
        circleBorderPathColored = Path()

        borderWidth = getDpToPx(4f)
        borderPaint = Paint().apply {
            color = inactiveBorderColor
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }
        borderPaintColored = Paint().apply {
            color = progressColor
            strokeCap = Paint.Cap.ROUND
            isAntiAlias = true
            strokeWidth = borderWidth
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

    fun setData(destAngle: Float) {
        angle = when {
            destAngle < 0 -> 0f
            destAngle > 360 -> 360f
            else -> destAngle
        }

        // Only a partial ring reserves padding equal to the border width, so the image sits inside
        // the stroke; at 0 or 360 the image fills the view.
        if (angle > 0f && angle < 360f) {
            val padding = borderWidth.toInt()
            setPadding(padding, padding, padding, padding)
        } else {
            setPadding(0, 0, 0, 0)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (angle > 0f && angle < 360f) {
            val projection = getCircleRectF()
            canvas.drawOval(projection, borderPaint)
            // The arc starts at 270 degrees, the top of the circle in Android's clockwise angle
            // system, and sweeps clockwise, so a value of 90 fills the top-right quarter.
            canvas.drawArc(projection, 270f, angle, false, borderPaintColored)
        } else {
            canvas.drawOval(getCircleRectF(false), bgPaintColored)
        }

        // The image is drawn after the ring, so it sits on top of it.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val currentWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val currentHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // Adds the border width on both sides: if borderWidth is 8px, a 100px spec measures 116px
        // in each direction.
        setMeasuredDimension(
            currentWidth + borderWidth.toInt() * 2,
            currentHeight + borderWidth.toInt() * 2
        )
        invalidate()
    }

    private fun getCircleRectF(withBorder: Boolean = true): RectF {
        // The rect is inset by half the stroke so the stroked ring stays inside the bounds: with
        // borderWidth 8 and width 116 the oval spans 4..112. Both sides use width, so the rect is
        // always square.
        val borderSize = if (withBorder) borderWidth / 2 else 0f
        return RectF(
            borderSize,
            borderSize,
            width.toFloat() - borderSize,
            width.toFloat() - borderSize
        )
    }
}
