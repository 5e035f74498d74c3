/*
 * Turns an essay tag into a VEssay view model, numbering it with the essay counter held in
 * ProcessingData and then incrementing it, so consecutive essays get consecutive positions. For
 * example, with stepRevId 3 and a counter at 0, the id is "m3E0" and the next essay gets "m3E1".
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimEssay

class EssayProcessor : ChildProcessor<VimEssay>() {
    override fun proc(tag: VimEssay, context: ProcessingContext, data: ProcessingData) {
        val counter = data.essayStepRevCounter
        val realNumber = "m${data.stepRevId}E${counter.value}" // id в нашем формате прогона

        val id = tag.value
        // Attributes that are missing or not numeric become null rather than failing.
        val minItems = tag.minVocItems?.toIntOrNull()
        val maxLength = tag.maxLength?.toIntOrNull()
        val hint = tag.elements.firstOrNull()?.extractRawText() ?: ""

        context.add(
            VEssay(
                exerciseId = realNumber,
                value = id,
                minVocItems = minItems,
                maxLength = maxLength,
                topic = hint,
                lessonLevel = data.lessonLevel,
                stepRevPosition = counter.value,
                meaningIds = null
            )
        )
        counter.increment()
    }
}
