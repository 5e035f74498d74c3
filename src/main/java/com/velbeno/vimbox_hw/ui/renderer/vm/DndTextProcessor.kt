/*
 * Builds a VDndText from its drags and its content. It passes DndData down so that each drop
 * inside the content learns the exercise and how wide to be.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimDndText
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndTextContent
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndTextDrag
import com.velbeno.vimbox_hw.domain.parser.tags.VimDndTextDrags

/** A text with gaps and the words to drag into them; the gaps are as wide as the longest word. */
class DndTextProcessor : ChildProcessor<VimDndText>() {
    override fun proc(tag: VimDndText, context: ProcessingContext, data: ProcessingData) {
        val drags = tag.elements.filterIsInstance<VimDndTextDrags>()
            .flatMap { it.elements.filterIsInstance<VimDndTextDrag>() }
            .map { VDndText.Drag(it.answerId, it.extractRawText().trim()) }
        // The width is the length of the longest drag: "go" and "went" give 4, and no drags give
        // 0.
        val dndData = DndData(tag.id, drags.maxOfOrNull { it.text.length } ?: 0)
        val out = context.makeEmpty()
        tag.elements.filterIsInstance<VimDndTextContent>().forEach {
            // Only the content children are rendered; the drags appear only in the VDndText's
            // list.
            rootProcessor.procContainer(it, out, data.copy(dndData = dndData))
        }
        context.add(VDndText(tag.id, drags, out.groupInlinablesIntoVText(data.textSize.lineSpacing)))
    }
}
