package com.velbeno.vimbox_hw.ui.renderer.vm

/** A whole step of a lesson, ready to render: its blocks in order. */
class VStep(
    val id: String,
    override val items: List<VItem>
) : VComposite
