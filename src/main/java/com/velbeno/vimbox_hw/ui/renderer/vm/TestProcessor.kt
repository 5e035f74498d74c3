/*
 * Adds one VTestQuestion2 for each question, and all of them share the test's id as their
 * exerciseId. Each question has bold text, a multiple-choice flag and answers. Answers are
 * numbered by their position, and a question falls back to its index when it has no syncId.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimTest
import com.velbeno.vimbox_hw.domain.parser.tags.VimTestAnswerItem
import com.velbeno.vimbox_hw.domain.parser.tags.VimTestAnswers
import com.velbeno.vimbox_hw.domain.parser.tags.VimTestQuestion
import com.velbeno.vimbox_hw.domain.parser.tags.VimTestQuestionText
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer

/** A test: each question with its answers, numbered from 0 where the markup gives no sync id. */
class TestProcessor : ChildProcessor<VimTest>() {
    override fun proc(tag: VimTest, context: ProcessingContext, data: ProcessingData) {
        tag.elements.filterIsInstance<VimTestQuestion>().forEachIndexed { index, question ->
            val text = question.elements.filterIsInstance<VimTestQuestionText>().firstOrNull()
            // Answers from every VimTestAnswers group are joined, so their ids run on: two groups
            // of two give 0 to 3. A missing correct flag counts as false.
            val answers = question.elements.filterIsInstance<VimTestAnswers>()
                .flatMap { it.elements.filterIsInstance<VimTestAnswerItem>() }
                .mapIndexed { answerIndex, answer ->
                    VTestQuestion2.Answer(
                        answerIndex.toString(),
                        text(answer, context, data),
                        answer.correct?.toBoolean() ?: false
                    )
                }
            // questionId is the syncId when given, else the position, so the third question gives
            // "2". A question without a VimTestQuestionText has null text.
            context.add(
                VTestQuestion2(
                    exerciseId = tag.id,
                    questionId = question.syncId ?: index.toString(),
                    question = text?.let { text(it, context, data.copy(bold = true)) },
                    multiple = question.multiple?.toBoolean() ?: false,
                    answers = answers
                )
            )
        }
    }

    /**
     * Gathers a container into one VText. It unwraps every VText that grouping made, so several
     * paragraphs become one run of items at the current line spacing.
     */
    private fun text(tag: VimTagContainer, context: ProcessingContext, data: ProcessingData): VText {
        val items = rootProcessor.procContainerOut(tag, context.makeEmpty(), data)
            .groupInlinablesIntoVText(data.textSize.lineSpacing)
            .flatMap { (it as? VText)?.items ?: listOf(it) }
        return VText(items.toMutableList(), data.textSize.lineSpacing)
    }
}
