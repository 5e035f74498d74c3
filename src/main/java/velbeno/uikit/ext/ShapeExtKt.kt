/*
 * Builds rounded background drawables from a UikitColor and a CornersParams, for a Context,
 * Fragment or View. CornersParams is turned into Material shape corners through applyCorners,
 * while the shape and ripple builders take the corners and color as properties. The ripple
 * variants stack a filled shape under a ripple in one LayerDrawable.
 */
package velbeno.uikit.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.shape.ShapeAppearanceModel
import velbeno.uikit.color.UikitColor
import velbeno.uikit.shapes.ripple
import velbeno.uikit.shapes.shape
import velbeno.uikit.shapes.params.CornersParams

/**
 * Given in dp; each default argument below converts it to pixels with dpToPx.
 */
private const val DEFAULT_CORNER_RADIUS = 16

fun shapeModelWithCorners(corners: CornersParams): ShapeAppearanceModel =
    ShapeAppearanceModel
        .builder()
        .applyCorners(corners)
        .build()

/**
 * The when result is the builder: in the Corners branch it is the value of the last setter, and
 * NoCorners returns the builder untouched so its default corners stay.
 */
fun ShapeAppearanceModel.Builder.applyCorners(corners: CornersParams): ShapeAppearanceModel.Builder =
    when (corners) {
        is CornersParams.EqualCorners -> setAllCornerSizes(corners.size)
        is CornersParams.Corners -> {
            setTopLeftCornerSize(corners.topLeft)
            setTopRightCornerSize(corners.topRight)
            setBottomLeftCornerSize(corners.bottomLeft)
            setBottomRightCornerSize(corners.bottomRight)
        }
        is CornersParams.NoCorners -> this
    }

fun Context.rectWithCorners(
    color: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    shape(this) {
        this.corners = corners
        this.color = color
    }

fun Fragment.rectWithCorners(
    color: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    requireContext().rectWithCorners(color, corners)

fun View.rectWithCorners(
    color: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    context.rectWithCorners(color, corners)

/**
 * LayerDrawable draws its layers in array order, so the first drawable passed ends up at the
 * bottom.
 */
fun shapeLayer(vararg params: Drawable): LayerDrawable =
    LayerDrawable(params)

/**
 * The fill is passed first and the ripple second, so the ripple is drawn over the fill.
 */
fun Context.rectWithCornersRipple(
    color: UikitColor,
    rippleColor: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    shapeLayer(
        shape(this) {
            this.corners = corners
            this.color = color
        },
        ripple(this) {
            this.color = rippleColor
            // Ripple keeps only an equal corner size; any other corners give no rounding
            this.corners = CornersParams.EqualCorners(
                (corners as? CornersParams.EqualCorners)?.size ?: 0f
            )
        }
    )

/**
 * Same layering as the Context variant, but the Fragment itself is handed to shape and ripple.
 */
fun Fragment.rectWithCornersRipple(
    color: UikitColor,
    rippleColor: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    shapeLayer(
        shape(this) {
            this.corners = corners
            this.color = color
        },
        ripple(this) {
            this.color = rippleColor
            // For example, Corners with 8 on every side still gives the ripple a size of 0,
            // because only EqualCorners passes its size through.
            this.corners = CornersParams.EqualCorners(
                (corners as? CornersParams.EqualCorners)?.size ?: 0f
            )
        }
    )

/**
 * Same layering and ripple corner fallback as the Context variant, with the View handed to shape
 * and ripple.
 */
fun View.rectWithCornersRipple(
    color: UikitColor,
    rippleColor: UikitColor,
    corners: CornersParams = CornersParams.EqualCorners(DEFAULT_CORNER_RADIUS.dpToPx)
): Drawable =
    shapeLayer(
        shape(this) {
            this.corners = corners
            this.color = color
        },
        ripple(this) {
            this.color = rippleColor
            this.corners = CornersParams.EqualCorners(
                (corners as? CornersParams.EqualCorners)?.size ?: 0f
            )
        }
    )
