package com.velbeno.vimbox_hw.ui.renderer.vm

/** A quote or a block set apart by a coloured bar. */
class VBlockquote(
    override val items: List<VItem>,
    val color: String?
) : VComposite
