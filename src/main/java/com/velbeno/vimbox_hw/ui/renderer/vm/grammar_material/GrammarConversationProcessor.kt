/*
 * Wraps a grammar conversation into a VExample. The tag's children are processed into a fresh
 * context, so they stay out of the surrounding paragraph, and are grouped into VText first.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.grammar_material.VimGrammarConversation
import com.velbeno.vimbox_hw.ui.renderer.vm.ChildProcessor
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingContext
import com.velbeno.vimbox_hw.ui.renderer.vm.ProcessingData
import com.velbeno.vimbox_hw.ui.renderer.vm.VExample
import com.velbeno.vimbox_hw.ui.renderer.vm.groupInlinablesIntoVText
import com.velbeno.vimbox_hw.ui.renderer.vm.procContainerOut

/** A conversation that shows a rule: its lines in a box set apart from the material. */
class GrammarConversationProcessor : ChildProcessor<VimGrammarConversation>() {
    override fun proc(tag: VimGrammarConversation, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VExample(rootProcessor.procContainerOut(tag, context.makeEmpty(), data).groupInlinablesIntoVText(data.textSize.lineSpacing))
        )
    }
}
