/*
 * Turns a select tag into a VSelect, using the tag's id twice. Its answers are read from the items
 * under the first child element.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimSelect
import com.velbeno.vimbox_hw.domain.parser.tags.VimSelectAnswers
import com.velbeno.vimbox_hw.domain.parser.tags.VimSelectItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimSelectItemTitle
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import java.util.Locale
import velbeno.words.core.util.ext.cast

class SelectTagProcessor : ChildProcessor<VimSelect>() {

    override fun proc(tag: VimSelect, context: ProcessingContext, data: ProcessingData) {
        context.add(VSelect(tag.id, tag.id, convertAnswers(tag.elements), data.textSize))
    }

    private fun convertAnswers(elements: List<VimTag>): List<Answer> {
        val ans = elements.first().cast<VimSelectAnswers>().elements
        return ans.map {
            val item = it.cast<VimSelectItem>()
            // Title children are joined with spaces; without any titles, the whole item's text is
            // used.
            val fullAnswerText = item.elements.filterIsInstance<VimSelectItemTitle>()
                .takeIf { it.isNotEmpty() }?.joinToString(" ") { it.extractRawText() } ?: item.extractRawText()

            Answer(
                fullAnswerText,
                item.correct?.toLowerCase(Locale.getDefault()).let { it == "true" || it == "1" }
            )
        }
    }
}
