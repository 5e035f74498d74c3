/*
 * Holds a piece of text and its optional format as inline, styleable content.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.ui.renderer.Format

open class NGram(
    val text: String,
    override val format: Format? = null
) : VInlinable, Styleable
