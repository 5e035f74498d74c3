/*
 * Models a table as nested composites, so walking the items reaches every cell's content.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

class VTable(val rows: List<VTableRow>) : VComposite {
    override val items: List<VItem>
        get() = rows
}

class VTableRow(val cells: List<VTableElement>) : VComposite {
    override val items: List<VItem>
        get() = cells
}
