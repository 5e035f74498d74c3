/*
 * Turns a grammar grid into VColumns. Each container child becomes one cell, and the column count
 * equals the number of cells, at least 1.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarGrid
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VColumns
import com.velbeno.vimbox_hw.ui.renderer.vm.groupInlinablesIntoVText
import com.velbeno.vimbox_hw.ui.renderer.vm.procOut

/** A grid of a grammar material: each child a cell, side by side. */
class GrammarGridProcessor : ChildProcessor<VimGrammarGrid>() {
    override fun proc(tag: VimGrammarGrid, context: ProcessingContext, data: ProcessingData) {
        val cells = tag.elements.filterIsInstance<VimTagContainer>().map {
            // Collecting each cell's output in its own context keeps its inline runs from joining
            // those of other cells.
            val out = context.makeEmpty()
            out.addAll(rootProcessor.procOut(it, context, data))
            out.groupInlinablesIntoVText(data.textSize.lineSpacing).toList()
        }
        context.add(VColumns(cells, cells.size.coerceAtLeast(1)))
    }
}
