/*
 * Builds a VInput view model from an input tag. The first element holds the answer items and the
 * optional second element holds extra info. Correct answers and wrong answers, with their
 * comments, are both read from that first element. The correct and disabled flags depend only on
 * whether their attributes are present, not on their values.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimInput
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputAnswers
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputInfo
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimInputItemWrong

import velbeno.words.core.util.ext.cast

class InputTagProcessor : ChildProcessor<VimInput>() {
    override fun proc(tag: VimInput, context: ProcessingContext, data: ProcessingData) {
        // inputinfo, если есть, идёт вторым элементом
        val info = tag.elements.takeIf { it.size == 2 }?.get(1)?.cast<VimInputInfo>()

        // Первые два тега могут быть либо ответами, либо ответ + inputinfo
        val answers: List<VInput.Answer> = tag.elements
            .firstOrNull()
            ?.cast<VimInputAnswers>()
            ?.elements
            ?.mapNotNull { (it as? VimInputItem)?.takeIf { it.elements.isNotEmpty() } }
            ?.mapNotNull {
                // Items with no children are filtered out in the step above, and items whose raw
                // text comes back null are dropped here. When the tag has no first element, the
                // list is empty.
                it.extractRawText()?.let { VInput.Answer(it) }
            } ?: emptyList()

        val wrongAnswers: List<VInput.WrongAnswer> = tag.elements
            .firstOrNull()
            ?.cast<VimInputAnswers>()
            ?.elements
            ?.filterIsInstance<VimInputItemWrong>()
            ?.map {
                // A wrong answer with no comment gets an empty string. When there is no first
                // element, the result is an empty list.
                VInput.WrongAnswer(
                    comment = it.comment ?: "",
                    answer = it.extractRawText()
                )
            } ?: emptyList()

        context.add(
            VInput(
                presenterId = tag.id,
                exerciseId = tag.id,
                answers = answers,
                wrongAnswers = wrongAnswers,
                text = tag.value,
                placeholder = tag.placeholder,
                correct = tag.correct != null,
                disabled = tag.disabled != null,
                info = info?.info?.data,
                textSize = data.textSize
            )
        )
    }
}
