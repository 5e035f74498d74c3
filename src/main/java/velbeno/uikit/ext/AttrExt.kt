/*
 * Reads single values from a theme or style through obtainStyledAttributes with a one-element
 * attribute array, so index 0 is always the requested attribute. When no value is set, each
 * function throws Resources.NotFoundException instead of falling back to a default. The error
 * message comes from getResourceName on the same id.
 */
package velbeno.uikit.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

fun Context.getColorByAttr(@AttrRes colorAttr: Int): Int {
    val attrArray = obtainStyledAttributes(intArrayOf(colorAttr))
    if (!attrArray.hasValue(0)) {
        throw Resources.NotFoundException(
            "Attribute color with name: ${resources.getResourceName(colorAttr)} was not found"
        )
    }
    // The transparent default does not apply here, because hasValue was already checked. getColor
    // can still throw if the value cannot be turned into a color.
    val result = attrArray.getColor(0, Color.TRANSPARENT)
    attrArray.recycle()
    return result
}

/**
 * Looks up in two steps: the first attribute must point at a style in the current theme, and the
 * color attribute is then read from that style.
 */
fun Context.getColorByAttrFromStyleAttr(@AttrRes styleAttr: Int, @AttrRes colorAttr: Int): Int {
    val attrs = obtainStyledAttributes(intArrayOf(styleAttr))
    if (!attrs.hasValue(0)) {
        throw Resources.NotFoundException(
            "Attribute style with name: ${resources.getResourceName(styleAttr)} was not found"
        )
    }
    // getResourceId returns 0 if the set value is not a resource reference. That 0 is then passed
    // on as the style.
    val themeRes = attrs.getResourceId(0, 0)
    // The outer TypedArray stays open during this nested lookup and is recycled after it returns.
    val color = getColorByAttrFromStyleRes(themeRes, colorAttr)
    attrs.recycle()
    return color
}

fun Context.getColorByAttrFromStyleRes(@StyleRes styleRes: Int, @AttrRes colorAttr: Int): Int {
    // Passing styleRes makes the attribute resolve as defined by that style resource, not straight
    // from the theme.
    val attrs = obtainStyledAttributes(styleRes, intArrayOf(colorAttr))
    if (!attrs.hasValue(0)) {
        throw Resources.NotFoundException(
            "Attribute color with name: ${resources.getResourceName(colorAttr)} was not found"
        )
    }
    val result = attrs.getColor(0, Color.TRANSPARENT)
    attrs.recycle()
    return result
}

fun Context.getDrawableByAttr(@AttrRes drawableAttr: Int): Drawable? {
    val attrArray = obtainStyledAttributes(intArrayOf(drawableAttr))
    if (!attrArray.hasValue(0)) {
        throw Resources.NotFoundException(
            "Attribute drawable with name: ${resources.getResourceName(drawableAttr)} was not found"
        )
    }

    val result = attrArray.getDrawable(0)
    attrArray.recycle()
    return result
}

/**
 * An absent attribute already throws above, so defaultValue only matters when the set value cannot
 * be read as a boolean.
 */
fun Context.getBooleanByAttr(@AttrRes booleanAttr: Int, defaultValue: Boolean): Boolean {
    val attrArray = obtainStyledAttributes(intArrayOf(booleanAttr))
    if (!attrArray.hasValue(0)) {
        throw Resources.NotFoundException(
            "Attribute boolean with name: ${resources.getResourceName(booleanAttr)} was not found"
        )
    }

    val result = attrArray.getBoolean(0, defaultValue)
    attrArray.recycle()
    return result
}
