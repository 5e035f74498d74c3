package velbeno.uikit.shapes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.shape.MaterialShapeDrawable

import velbeno.uikit.ext.shapeModelWithCorners

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun Context.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    val params = FillShapeParams().apply(builder)

    return MaterialShapeDrawable(
        /* shapeModel = */ shapeModelWithCorners(params.corners)
    ).apply {
        // valueOf gives one color for every state, so the fill does not change on press or
        // disable. The color is resolved against this context's theme.
        fillColor = ColorStateList.valueOf(params.color.fetchColor(this@shape))
        strokeColor = ColorStateList.valueOf(params.strokeColor.fetchColor(this@shape))
        // The stroke uses strokeColor at this width. Both are set on every call.
        strokeWidth = params.strokeWidth
    }
}

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun Fragment.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    // requireContext() throws if the fragment is not attached.
    return requireContext().shape(builder)
}

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun View.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    return context.shape(builder)
}
