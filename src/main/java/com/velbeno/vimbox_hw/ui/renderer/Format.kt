package com.velbeno.vimbox_hw.ui.renderer

import androidx.annotation.ColorRes
import com.velbeno.vimbox_hw.ui.renderer.spans.XYClickDispatcher
import com.velbeno.vimbox_hw.ui.renderer.vm.TextSize

/** How a piece of text is drawn: colours, size, alignment, style and what a tap on it does. */
data class Format(
    val textColor: Int?,
    @ColorRes var textColorId: Int,
    val textSize: TextSize,
    val gravity: Int,
    val backgroundColorId: Int?,
    val bold: Boolean,
    val italic: Boolean,
    val underline: Boolean,
    val strikethrough: Boolean,
    val subscript: Boolean,
    val onClick: XYClickDispatcher?
)
