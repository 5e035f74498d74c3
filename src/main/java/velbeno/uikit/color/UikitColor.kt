/*
 * Holds a color as a hex string, color resource, theme attribute or ready int, and turns it into
 * an ARGB int only when fetchColor gets a Context. Callers build values with the factory functions
 * below and resolve them later. AttrColor goes through getColorByAttr, so it throws if the theme
 * does not set the attribute.
 */
package velbeno.uikit.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import velbeno.uikit.ext.getColorByAttr

sealed class UikitColor {
    abstract fun fetchColor(context: Context): Int

    data class HexColor(val color: String) : UikitColor() {
        override fun fetchColor(context: Context): Int {
            // Adds a leading '#' when it is missing, so "FF0000" and "#FF0000" parse alike.
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            return Color.parseColor(if (color.startsWith("#")) color else "#$color")
        }
    }

    data class ResColor(@ColorRes val color: Int) : UikitColor() {
        override fun fetchColor(context: Context) = ContextCompat.getColor(context, color)
    }

    data class AttrColor(@AttrRes val color: Int) : UikitColor() {
        override fun fetchColor(context: Context) = context.getColorByAttr(color)
    }

    data class IntColor(val color: Int) : UikitColor() {
        override fun fetchColor(context: Context) = color
    }

    data class StateListColor(@ColorInt val color: Int) : UikitColor() {
        override fun fetchColor(context: Context) = color
    }

    /**
     * Resolves to fully transparent, whatever the Context.
     */
    object None : UikitColor() {
        override fun fetchColor(context: Context) = Color.TRANSPARENT
    }
}

fun resColor(@ColorRes color: Int): UikitColor = UikitColor.ResColor(color)

fun attrColor(@AttrRes color: Int): UikitColor = UikitColor.AttrColor(color)

fun intColor(@ColorInt color: Int): UikitColor = UikitColor.IntColor(color)

/**
 * The JvmName keeps this Int receiver extension from clashing on the JVM with the top-level
 * function of the same name, which also takes one Int.
 */
@JvmName("attrColorOf")
fun @receiver:AttrRes Int.attrColor(): UikitColor = UikitColor.AttrColor(this)

@JvmName("resColorOf")
fun @receiver:ColorRes Int.resColor(): UikitColor = UikitColor.ResColor(this)
