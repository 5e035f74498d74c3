package com.velbeno.vimbox_hw.ui.renderer.vm

/** An example set apart from the text. */
class VExample(override val items: List<VItem>) : VComposite
