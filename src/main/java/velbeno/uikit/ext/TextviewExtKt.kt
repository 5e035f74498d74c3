/*
 * Sets a TextView's four compound drawables, either as Drawable objects or as resource ids, at
 * their intrinsic bounds.
 */
package velbeno.uikit.ext

import android.graphics.drawable.Drawable
import android.widget.TextView

fun TextView.setDrawables(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

/**
 * A side whose id is 0 is left without a drawable.
 */
fun TextView.setDrawables(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
