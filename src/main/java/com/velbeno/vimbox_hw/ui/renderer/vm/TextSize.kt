package com.velbeno.vimbox_hw.ui.renderer.vm

/** The size of text in a step: plain text and the four header levels. */
enum class TextSize(val lineSpacing: Float) {
    DEFAULT(1.4f),
    H1(1.2f),
    H2(1.2f),
    H3(1.25f),
    H4(1.3f)
}
