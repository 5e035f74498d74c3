package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format

/** An item drawn with the text format it was found in. */
interface Styleable {
    val format: Format?
}
