package com.velbeno.vimbox_hw.ui.renderer.vm

/** Blocks side by side, [columnCount] to a row. */
class VColumns(
    val columns: List<List<VItem>>,
    val columnCount: Int
) : VComposite {
    override val items: List<VItem>
        get() = columns.flatten()
}
