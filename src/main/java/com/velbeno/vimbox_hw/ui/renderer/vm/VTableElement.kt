/*
 * Models table cells, body or head, with optional row and column spans; both kinds expose their
 * items through the sealed base.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

/** A cell of a table. */
sealed class VTableElement(
    val rowspan: Int?,
    val colspan: Int?,
    override val items: List<VItem>
) : VComposite

class VTableCell(rowspan: Int?, colspan: Int?, items: List<VItem>) : VTableElement(rowspan, colspan, items)

class VTableHeadCell(rowspan: Int?, colspan: Int?, items: List<VItem>) : VTableElement(rowspan, colspan, items)
