package com.velbeno.vimbox_hw.ui.renderer

/** A step can't be shown natively; the screen falls back to the web version of it. */
class RenderException(message: String) : RuntimeException(message)
