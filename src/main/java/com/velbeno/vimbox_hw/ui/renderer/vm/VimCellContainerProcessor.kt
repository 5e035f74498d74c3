/*
 * Turns a cell container into VColumns. Each container child becomes one cell, processed on its
 * own and grouped into VText; other children are dropped.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimCellContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer

/** Cells of images and text, [VimCellContainer.cols] to a row. */
class VimCellContainerProcessor : ChildProcessor<VimCellContainer>() {
    override fun proc(tag: VimCellContainer, context: ProcessingContext, data: ProcessingData) {
        val cells = tag.elements.filterIsInstance<VimTagContainer>().map {
            rootProcessor.procContainerOut(it, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing).toList()
        }
        // A positive numeric cols wins. Otherwise the count falls back to the number of cells, at
        // least 1. Example: cols "x" with 4 cells gives 4; no cells gives 1.
        context.add(VColumns(cells, tag.cols.toIntOrNull()?.takeIf { it > 0 } ?: cells.size.coerceAtLeast(1)))
    }
}
