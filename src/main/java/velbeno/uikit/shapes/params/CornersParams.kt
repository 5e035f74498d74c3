/*
 * Holds a shape's corners as one shared radius, four separate radii or none.
 */
package velbeno.uikit.shapes.params

/**
 * Corner radii of a shape, in pixels.
 */
sealed class CornersParams {
    data class EqualCorners(val size: Float) : CornersParams() {
        /**
         * Takes whole pixels, e.g. 16 becomes 16f.
         */
        constructor(size: Int) : this(size.toFloat())
    }

    data class Corners(
        val topLeft: Float,
        val topRight: Float,
        val bottomLeft: Float,
        val bottomRight: Float
    ) : CornersParams()

    object NoCorners : CornersParams()
}
