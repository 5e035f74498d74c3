package com.velbeno.vimbox_hw.ui.widget.mathinput

import androidx.core.content.ContextCompat

import com.velbeno.vimbox_hw.ui.renderer.Format
import com.velbeno.vimbox_hw.ui.renderer.TextSizeResolver

import velbeno.uikit.ext.pixelSizeOf

fun LatexView.applyFormat(format: Format, textSizeResolver: TextSizeResolver) {
    textSize = pixelSizeOf(context, textSizeResolver.resolve(format.textSize))
    // An explicit textColor wins; the color resource is read only when textColor is null.
    textColor = format.textColor ?: ContextCompat.getColor(context, format.textColorId)
}
