/*
 * Draws its image clipped to a regular hexagon, framed by a hexagonal border and a second stroke
 * covering the share of that border given by setData's passed over total. All three paths come
 * from one seven-vertex list; onMeasure rebuilds them all, setData only the colored one. onDraw
 * strokes both borders, clips and draws the image; dispatchDraw then outlines the image edge.
 */
package velbeno.words.selfstudy.ui.course.coursemap.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import velbeno.words.selfstudy.R

import kotlin.math.min
import kotlin.math.sqrt

class HexagonMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var totalCount: Int = 0
    private var coloredCount: Int = 0

    private val hexagonPath = Path()
    private val hexagonBorderPath = Path()
    private val hexagonBorderPathColored = Path()

    private var borderWidth = 0f

    private lateinit var imagePaint: Paint
    private lateinit var borderPaint: Paint
    private lateinit var borderPaintColored: Paint

    /**
     * Clamps passed to the total and rebuilds the colored path at the radius calculatePath uses
     * for it; onMeasure rebuilds it again from the stored counts.
     */
    fun setData(passedAmount: Int, totalAmount: Int) {
        coloredCount = passedAmount
        totalCount = totalAmount
        if (coloredCount > totalAmount) {
            coloredCount = totalAmount
        }
        drawColoredPath(hexagonBorderPathColored, min(measuredWidth / 2f, measuredHeight / 2f) - borderWidth)
        invalidate()
    }

    private fun init(context: Context) {
        borderWidth = context.resources.getDimensionPixelSize(R.dimen.margin_4dp).toFloat()

        //populate image paint
        imagePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.velbeno_background_white)
            isAntiAlias = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }

        //populate border paint
        borderPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.course_map_inactive)
            strokeCap = Paint.Cap.SQUARE
            isAntiAlias = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }

        //populate border paint for colored part
        borderPaintColored = Paint().apply {
            color = ContextCompat.getColor(context, R.color.velbeno_background_yellow)
            strokeCap = Paint.Cap.SQUARE
            isAntiAlias = true
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
            pathEffect = CornerPathEffect(borderWidth)
        }

        setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Border and colored paths sit one border width outside the clip radius, so their strokes
     * frame the image rather than cover it.
     */
    private fun calculatePath(radius: Float) {
        drawHexagonalPath(hexagonPath, radius)
        drawHexagonalPath(hexagonBorderPath, radius + borderWidth)
        drawColoredPath(hexagonBorderPathColored, radius + borderWidth)
        invalidate()
    }

    private fun drawHexagonalPath(path: Path?, radius: Float) {
        val points = calculateHexagonalPath(radius)
        path?.apply {
            reset()
            moveTo(points[0].x, points[0].y)
            for (i in 1 until points.size) {
                lineTo(points[i].x, points[i].y)
            }
        }
    }

    /**
     * Draws whole edges up to the filled count, then one partial edge. The bare returns leave
     * drawColoredPath itself, because apply and forEachIndexed are inline, so the walk ends at the
     * partial edge. A null for edge 1 means nonpositive counts and leaves the path empty.
     */
    private fun drawColoredPath(path: Path?, radius: Float) {
        val points = calculateHexagonalPath(radius)
        path?.apply {
            reset()
            getColoredLine(points, 1) ?: return
            moveTo(points[0].x, points[0].y)
            points.forEachIndexed { index, _ ->
                if (index == 0) return@forEachIndexed
                val coloredLine = getColoredLine(points = points, index = index) ?: return
                if (!coloredLine.isWholeLine) {
                    lineTo(coloredLine.secondPoint.x, coloredLine.secondPoint.y)
                    return
                }
                lineTo(points[index].x, points[index].y)
            }
        }
    }

    /**
     * Builds a flat-topped hexagon centred in the view; h is radius·√3/2, so radius 100 gives h ≈
     * 86.6. The seventh point repeats the first, which closes the outline without calling close().
     */
    private fun calculateHexagonalPath(radius: Float): ArrayList<PointF> {
        val h = (radius / 2) * sqrt(3f)

        val cX = measuredWidth / 2f
        val cY = measuredHeight / 2f
        val x1 = cX + radius / 2
        val x2 = cX - radius / 2
        val y1 = cY + h
        val y2 = cY - h

        return arrayListOf(
            PointF(x1, y1),
            PointF(x2, y1),
            PointF(cX - radius, cY),
            PointF(x2, y2),
            PointF(x1, y2),
            PointF(cX + radius, cY),
            PointF(x1, y1)
        )
    }

    /**
     * coloredMask is the filled share of six edges: 3 of 4 gives 4.5, so edges 1 to 4 are whole
     * and edge 5 stops halfway.
     */
    private fun getColoredLine(points: ArrayList<PointF>, index: Int): Line? {
        if (points.isEmpty() || (
                    index < 1 || points.size <= index) || (
                    coloredCount <= 0 || totalCount <= 0)
        ) {
            return null
        }
        val coloredMask = coloredCount.toFloat() / totalCount * 6f
        val coloredIndex = coloredMask.toInt()
        val delta = coloredMask - coloredIndex
        // An exact count, such as 2 of 4 giving 3.0, gives the next edge a near-zero segment
        // instead of none.
        val oneBitDelta = if (delta == 0f) 0.0001f else delta

        if (index > coloredIndex) {
            val newPoint = PointF().apply {
                x = points[index - 1].x + (points[index].x - points[index - 1].x) * oneBitDelta
                y = points[index - 1].y + (points[index].y - points[index - 1].y) * oneBitDelta
            }
            return Line(points[index - 1], newPoint, isWholeLine = false)
        }
        return Line(points[index - 1], points[index], isWholeLine = true)
    }

    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        canvas?.drawPath(hexagonPath, imagePaint)
    }

    /**
     * The borders lie outside the hexagon, so they are stroked before clipping; only the image
     * drawn by super.onDraw is clipped.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(hexagonBorderPath, borderPaint)
        canvas.drawPath(hexagonBorderPathColored, borderPaintColored)
        canvas.clipPath(hexagonPath)
        super.onDraw(canvas)
    }

    /**
     * Uses the spec sizes as final. Width 200, height 160 and border 8 give radius 80 − 16 = 64;
     * border strokes centred at 72 reach 76, inside 80.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)

        val radius = (min(width / 2f, height / 2f) - (2 * borderWidth))
        calculatePath(radius)
    }

    /**
     * This block must follow the field declarations: initializers run in text order, so
     * borderWidth's 0f would otherwise overwrite the loaded width.
     */
    init {
        init(context)
    }

    /**
     * When isWholeLine is false, secondPoint lies partway along the edge.
     */
    private data class Line(
        val firstPoint: PointF,
        val secondPoint: PointF,
        val isWholeLine: Boolean
    )
}
