/*
 * Sets a grammar section's content apart from the text around it. The content is not wrapped in an
 * item of its own.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarSection
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VPBreak
import com.velbeno.vimbox_hw.ui.renderer.vm.procContainer

/** A section of a grammar material: its content, apart from the text around it. */
class GrammarSectionProcessor : ChildProcessor<VimGrammarSection>() {
    override fun proc(tag: VimGrammarSection, context: ProcessingContext, data: ProcessingData) {
        // The breaks on both sides keep the section's inline text from merging into the
        // neighbouring paragraphs.
        context.add(VPBreak)
        rootProcessor.procContainer(tag, context, data)
        context.add(VPBreak)
    }
}
