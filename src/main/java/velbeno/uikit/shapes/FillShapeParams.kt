/*
 * Builds a filled shape with rounded corners. Every entry point ends in Context.shape, which
 * applies the builder to fresh FillShapeParams and turns them into a MaterialShapeDrawable. The
 * corners become its shape model, and the colors are resolved once into single-color state lists.
 */
package velbeno.uikit.shapes

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.shape.MaterialShapeDrawable

import velbeno.uikit.color.UikitColor
import velbeno.uikit.ext.shapeModelWithCorners
import velbeno.uikit.shapes.params.CornersParams

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun Context.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    val params = FillShapeParams().apply(builder)

    return MaterialShapeDrawable(
        /* shapeModel = */ shapeModelWithCorners(params.corners)
    ).apply {
        // ColorStateList.valueOf gives one color for every state, so the fill does not change on
        // press or focus.
        fillColor = ColorStateList.valueOf(params.color.fetchColor(this@shape))
        strokeColor = ColorStateList.valueOf(params.strokeColor.fetchColor(this@shape))
        strokeWidth = params.strokeWidth
    }
}

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun Fragment.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    return requireContext().shape(builder)
}

/**
 * Построить [Drawable] с задаными границами закруглений
 */
fun View.shape(builder: FillShapeParams.() -> Unit = {}): Drawable {
    return context.shape(builder)
}

/**
 * Each extension compiles to the same JVM signature as its plain overload, so the plain overloads
 * get the name shapeOf. The three shapeOf functions differ by parameter type, so they do not
 * clash.
 */
@JvmName("shapeOf")
fun shape(context: Context, builder: FillShapeParams.() -> Unit = {}): Drawable = context.shape(builder)

@JvmName("shapeOf")
fun shape(fragment: Fragment, builder: FillShapeParams.() -> Unit = {}): Drawable = fragment.shape(builder)

@JvmName("shapeOf")
fun shape(view: View, builder: FillShapeParams.() -> Unit = {}): Drawable = view.shape(builder)

/**
 * A filled shape: its color, corners and an optional stroke.
 */
class FillShapeParams {
    var color: UikitColor = UikitColor.None
    var corners: CornersParams = CornersParams.NoCorners
    var strokeColor: UikitColor = UikitColor.None
    var strokeWidth: Float = 0f

    // Sets all four corners to the same radius and replaces any corners set before.
    fun corners(radius: Float) {
        corners = CornersParams.EqualCorners(radius)
    }

    fun fillColor(color: UikitColor) {
        this.color = color
    }
}
