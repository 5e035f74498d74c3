/*
 * Adds a VPBreak to the context, passes the tag to procContainer on the root processor, then adds
 * another VPBreak, so whatever that call produces sits between two breaks.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarMaterial
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VPBreak
import com.velbeno.vimbox_hw.ui.renderer.vm.procContainer

/** A step's grammar material: its parts, each a block of the step. */
class VimGrammarMaterialProcessor : ChildProcessor<VimGrammarMaterial>() {
    override fun proc(tag: VimGrammarMaterial, context: ProcessingContext, data: ProcessingData) {
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data)
        context.add(VPBreak)
    }
}
