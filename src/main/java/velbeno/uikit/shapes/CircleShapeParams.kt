package velbeno.uikit.shapes

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Построить [Drawable] с кругом
 */
fun Context.circle(builder: CircleShapeParams.() -> Unit = {}): Drawable {
    // Each call builds a fresh params object, so the default empty builder yields a circle with
    // default params.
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
    // requireContext() throws if the fragment is not attached to a context.
    return requireContext().circle(builder)
}

/**
 * Построить [Drawable] с кругом
 */
fun View.circle(builder: CircleShapeParams.() -> Unit = {}): Drawable {
    return context.circle(builder)
}
