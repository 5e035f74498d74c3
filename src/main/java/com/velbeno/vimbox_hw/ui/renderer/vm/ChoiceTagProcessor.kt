/*
 * Builds a VChoice whose options each split their children into a bold title and a content, both
 * grouped into text.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimChoice
import com.velbeno.vimbox_hw.domain.parser.tags.VimChoiceOption
import com.velbeno.vimbox_hw.domain.parser.tags.VimChoiceTitle

/** A choice of options, each with a title and a content. */
class ChoiceTagProcessor : ChildProcessor<VimChoice>() {
    override fun proc(tag: VimChoice, context: ProcessingContext, data: ProcessingData) {
        // The index is the position among the VimChoiceOption children, starting at 0.
        val options = tag.elements.filterIsInstance<VimChoiceOption>().mapIndexed { index, option ->
            val title = context.makeEmpty()
            val content = context.makeEmpty()
            // Every VimChoiceTitle child goes to the title in bold, and all other children go to
            // the content, in their order; several titles join into one title.
            option.elements.forEach {
                if (it is VimChoiceTitle) rootProcessor.proc(it, title, data.copy(bold = true))
                else rootProcessor.proc(it, content, data)
            }
            VChoice.Option(
                index,
                title.groupInlinablesIntoVText(data.textSize.lineSpacing),
                content.groupInlinablesIntoVText(data.textSize.lineSpacing)
            )
        }
        context.add(VChoice(tag.id, options))
    }
}
