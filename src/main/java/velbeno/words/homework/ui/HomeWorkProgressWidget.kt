/*
 * Draws a circular progress ring: a full circle outline in the inactive colour, with an arc in the
 * active colour over it that starts at 12 o'clock and runs clockwise for currentAngle degrees.
 * When the arc reaches exactly 360 degrees, an icon is drawn on top, scaled by currentScale.
 * update() clamps the requested angle to 0..360, resets both values and restarts an AnimatorSet.
 * The set first animates the sweep from 0 to the target and then the icon scale from 0 to 1. Each
 * animator's listener writes its value into the shared field and calls invalidate, so onDraw
 * always paints the latest frame.
 */
package velbeno.words.homework.ui

import android.animation.AnimatorSet
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import velbeno.uikit.ext.getColorByAttr
import velbeno.words.homework.R

/**
 * View-виджет для отображения процесса выполнения задания.
 */
class HomeWorkProgressWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), HomeWorkProgressWidgetContract {

    /**
     * These holders are reused on every update() call, which replaces their values with
     * setFloatValues. Their property names must match the keys that the listeners read through
     * getAnimatedValue.
     */
    private var propertyAngle = PropertyValuesHolder.ofFloat("sweep_angle", 0f, 0f)
    private var propertyScale = PropertyValuesHolder.ofFloat("scale_factor", 0f, 1f)

    /**
     * Both values are read only by onDraw. The animator listeners write them, and update() resets
     * them to 0.
     */
    private var currentAngle = 0f
    private var currentScale = 0f

    @ColorInt
    private var activeColor: Int = context.getColorByAttr(
        R.attr.uikitIconBrandPrimary
    )

    @ColorInt
    private val inactiveCircleColor: Int = ResourcesCompat.getColor(
        resources,
        R.color.homework__day_of_week__inactive_circle,
        null
    )

    /** Paint для кисти обводки не заполненного круга. */
    private val circlePaintInactive: Paint = Paint().apply {
        isAntiAlias = true
        // The stroke width matches the inset in getCircleRectF, so a stroke centred on the oval's
        // edge stays inside the view.
        strokeWidth =
            getResources().getDimensionPixelOffset(R.dimen.homework__day_of_week__border_width
            ).toFloat()
        style = Paint.Style.STROKE
        color = inactiveCircleColor
    }

    /** Paint для кисти обводки заполненного круга. */
    private val circlePaintActive: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth =
            getResources().getDimensionPixelOffset(R.dimen.homework__day_of_week__border_width
            ).toFloat()
        style = Paint.Style.STROKE
        color = activeColor
    }

    private val fillingAnimator = ValueAnimator().apply {
        addUpdateListener {
            currentAngle = it.getAnimatedValue("sweep_angle") as Float
            invalidate()
        }
    }

    private val scaleAnimator = ValueAnimator().apply {
        addUpdateListener {
            currentScale = it.getAnimatedValue("scale_factor") as Float
            invalidate()
        }
    }

    /**
     * playSequentially starts the scale animation only after the filling animation has finished.
     */
    private var animatorSet = AnimatorSet().apply {
        playSequentially(fillingAnimator, scaleAnimator)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBorder(canvas)
        // The comparison is exact. The animated sweep ends exactly on its end value, so
        // update(400f) clamps to 360 and shows the icon, while update(359.9f) never shows it.
        if (currentAngle == 360f) {
            drawIcon(canvas)
        }
    }

    override fun update(angle: Float) {
        try {
            // Stops any run still in progress so that the new run starts from zero. Any exception
            // thrown here is ignored.
            animatorSet.cancel()
            animatorSet.end()
        } catch (e: Exception){
            // Nothing to do
        }
        // The reset happens before the animation starts, so the next draw shows an empty ring with
        // no icon, even before the first animation frame.
        currentAngle = 0f
        currentScale = 0f
        // Clamps the angle to 0..360. For example, -10 becomes 0, 450 becomes 360 and 90 stays 90.
        val sweepAngle = when {
            angle < 0 -> {
                0f
            }
            angle > 360 -> {
                360f
            }
            else -> {
                angle
            }
        }
        propertyAngle.setFloatValues(0f, sweepAngle)
        fillingAnimator.setValues(propertyAngle)

        propertyScale.setFloatValues(0f, 1f)
        scaleAnimator.setValues(propertyScale)

        // invalidate redraws the view at once with the reset values.
        animatorSet.start()
        invalidate()
    }

    /** Отрисовка кольца-обводки, с параметром пропорций. */
    private fun drawBorder(canvas: Canvas) {
        val circleRectF = getCircleRectF()
        // стартовый угол = "12 часов", рисуем по часовой, длина дуги задаётся (sweepAngle)
        val startAngle = 270f
        val sweepAngle = currentAngle

        // рисуем фон не заполненного круга
        canvas.drawOval(circleRectF, circlePaintInactive)

        // рисуем заполненную дугу
        circlePaintActive.style = Paint.Style.STROKE
        canvas.drawArc(circleRectF, startAngle, sweepAngle, false, circlePaintActive)
    }

    /** Отрисовка иконки, отображающей факт выполения задания. */
    private fun drawIcon(canvas: Canvas) {
        VectorDrawableCompat.create(resources, R.drawable.ic_svg_done_blue, null)
            ?.let {
                // The bounds are a square of the canvas width on each side. Scaling around its
                // centre makes the icon grow from a point at scale 0 to full size at scale 1.
                it.setBounds(0, 0, canvas.width, canvas.width)
                canvas.save()
                canvas.scale(currentScale, currentScale, canvas.width / 2f, canvas.width / 2f)
                it.draw(canvas)
                canvas.restore()
            }
    }


    /**
     * Builds a square of the view's width and ignores its height, inset by half the border width.
     * For example, a width of 100 with a border of 4 gives RectF(2, 2, 98, 98).
     */
    private fun getCircleRectF(): RectF {
        val borderWidth =
            resources.getDimensionPixelOffset(R.dimen.homework__day_of_week__border_width)
                .toFloat()
        return RectF(
            borderWidth / 2,
            borderWidth / 2,
            (width - borderWidth / 2),
            (width - borderWidth / 2)
        )
    }
}
