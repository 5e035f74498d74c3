package com.velbeno.vimbox_hw.ui.renderer.vm

/** The end of a paragraph: the text before it and after it go into separate blocks. */
object VPBreak : VItem
