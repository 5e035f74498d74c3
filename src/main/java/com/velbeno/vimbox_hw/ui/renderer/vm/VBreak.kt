package com.velbeno.vimbox_hw.ui.renderer.vm

/** A line break inside text. */
object VBreak : VInlinable
