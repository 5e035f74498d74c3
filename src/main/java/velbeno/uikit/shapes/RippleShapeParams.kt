/*
 * Builds a ripple Drawable with no content. Context.ripple applies the builder to fresh
 * RippleShapeParams, resolves the color and wraps a rectangular mask in a RippleDrawable. The
 * other entry points only find a context and call it.
 */
package velbeno.uikit.shapes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.CornerPathEffect
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View

import androidx.fragment.app.Fragment

import velbeno.uikit.color.UikitColor
import velbeno.uikit.shapes.params.CornersParams

/**
 * Построить [Drawable] с рипплом
 */
fun Context.ripple(builder: RippleShapeParams.() -> Unit = {}): Drawable {
    val params = RippleShapeParams().apply(builder)

    val rippleColorStateList = ColorStateList.valueOf(params.color.fetchColor(this@ripple))
    val shapeDrawable = ShapeDrawable(RectShape())

    shapeDrawable.paint.apply {
        isAntiAlias = true
        // CornerPathEffect rounds the rectangle's corners by the corner size, so the ripple
        // follows the rounded outline.
        pathEffect = CornerPathEffect(params.corners.size)
    }

    // The mask only bounds where the ripple shows; with null content, nothing is drawn while the
    // ripple is idle.
    return RippleDrawable(
        /* color = */ rippleColorStateList,
        /* content = */ null,
        /* mask = */ shapeDrawable
    )
}


/**
 * Построить [Drawable] с рипплом
 */
fun Fragment.ripple(builder: RippleShapeParams.() -> Unit = {}): Drawable {
    return requireContext().ripple(builder)
}

/**
 * Построить [Drawable] с рипплом
 */
fun View.ripple(builder: RippleShapeParams.() -> Unit = {}): Drawable {
    return context.ripple(builder)
}

/**
 * The extensions share JVM signatures with these overloads, so the overloads take the name
 * rippleOf.
 */
@JvmName("rippleOf")
fun ripple(context: Context, builder: RippleShapeParams.() -> Unit = {}): Drawable = context.ripple(builder)

@JvmName("rippleOf")
fun ripple(fragment: Fragment, builder: RippleShapeParams.() -> Unit = {}): Drawable = fragment.ripple(builder)

@JvmName("rippleOf")
fun ripple(view: View, builder: RippleShapeParams.() -> Unit = {}): Drawable = view.ripple(builder)

/**
 * A ripple: its color and the radius of its rounded mask.
 */
class RippleShapeParams {
    var color: UikitColor = UikitColor.None
    // The mask rounds every corner by one size, so only equal corners fit here.
    var corners: CornersParams.EqualCorners = CornersParams.EqualCorners(0f)

    fun corners(radius: Float) {
        corners = CornersParams.EqualCorners(radius)
    }

    fun color(color: UikitColor) {
        this.color = color
    }
}
