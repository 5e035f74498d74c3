/*
 * Builds a circle Drawable. Every entry point ends in Context.circle, which applies the builder to
 * fresh CircleShapeParams and passes them to CircleDrawable. The drawable fixes both paint colors
 * and the stroke paint's width when it is constructed, but reads the radius and stroke width from
 * the params on every draw.
 */
package velbeno.uikit.shapes

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment

import kotlin.math.min

import velbeno.uikit.color.UikitColor

/**
 * Построить [Drawable] с кругом
 */
fun Context.circle(builder: CircleShapeParams.() -> Unit = {}): Drawable {
    val params = CircleShapeParams().apply(builder)

    return CircleDrawable(
        context = this@circle,
        shapeParams = params
    )
}

/**
 * Построить [Drawable] с кругом
 */
fun Fragment.circle(builder: CircleShapeParams.() -> Unit = {}): Drawable {
    // requireContext throws if the fragment has no context, so call this only while the fragment
    // is attached.
    return requireContext().circle(builder)
}

/**
 * Построить [Drawable] с кругом
 */
fun View.circle(builder: CircleShapeParams.() -> Unit = {}): Drawable {
    return context.circle(builder)
}

/**
 * Context.circle compiles to the same JVM signature, circle(Context, Function1), so this function
 * needs another JVM name to avoid a clash.
 */
@JvmName("circleOf")
fun circle(context: Context, builder: CircleShapeParams.() -> Unit = {}): Drawable = context.circle(builder)

/**
 * A filled circle with an optional ring around it. Without a radius it fills the smaller side of
 * its bounds.
 */
class CircleShapeParams {
    var color: UikitColor = UikitColor.None
    var strokeColor: UikitColor = UikitColor.None
    var strokeWidth: Float = 0f
    var radius: Float? = null

    /**
     * Radius in pixels.
     */
    fun radius(radius: Float) {
        this.radius = radius
    }

    fun fillColor(color: UikitColor) {
        this.color = color
    }
}

/**
 * Draws the circle of [shapeParams] centred in its bounds, as large as the smaller side allows.
 */
class CircleDrawable(
    context: Context,
    private val shapeParams: CircleShapeParams
) : Drawable() {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = shapeParams.color.fetchColor(context)
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = shapeParams.strokeColor.fetchColor(context)
        strokeWidth = shapeParams.strokeWidth
    }

    override fun draw(canvas: Canvas) {
        // Without a set radius, the circle takes half the smaller side: bounds of 100x60 give a
        // radius of 30.
        val radius = shapeParams.radius ?: (min(bounds.width(), bounds.height()) / 2f)
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        canvas.drawCircle(cx, cy, radius, fillPaint)
        // The ring is centred half a stroke width inside the radius, so its outer edge meets the
        // fill's edge: radius 30 and width 4 give a band from 26 to 30, drawn over the fill.
        if (shapeParams.strokeWidth > 0f) {
            canvas.drawCircle(cx, cy, radius - shapeParams.strokeWidth / 2f, strokePaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        // Both paints take the alpha, so the fill and the ring fade together.
        fillPaint.alpha = alpha
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
