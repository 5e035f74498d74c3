/*
 * Defines the LaTeX view contract and an extension that styles any such view from a Format,
 * resolving its text size to pixels through the resolver.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import androidx.core.content.ContextCompat

import com.velbeno.vimbox_hw.ui.renderer.Format
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver

import velbeno.uikit.ext.pixelSizeOf

fun LatexView.applyFormat(format: Format, textSizeResolver: TextSizeResolver) {
    textSize = pixelSizeOf(getContext(), textSizeResolver.resolve(format.textSize)).toFloat()
    // An explicit color in the format wins; the color resource id is used only when that color is
    // null.
    textColor = format.textColor ?: ContextCompat.getColor(getContext(), format.textColorId)
}

/** A view that draws a LaTeX formula, with a placeholder formula while it is empty. */
interface LatexView {
    fun getContext(): Context
    var latex: String
    var placeholderLatex: String
    var textSize: Float
    var textSizeCoefficient: Float
    val correctedTextSize: Float
    var textColor: Int
    var placeholderTextColor: Int
}
