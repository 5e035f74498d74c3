package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimOrderWord

/** Put the words in order: each word with its answer id and text. */
class VimOrderWordTagsProcessor : ChildProcessor<VimOrderWord>() {
    override fun proc(tag: VimOrderWord, context: ProcessingContext, data: ProcessingData) {
        context.add(
            VOrderWord(
                exerciseId = tag.id,
                items = tag.elements.map { VOrderWord.Item(it.answerId, rootProcessor.procOut(it, context, data).extractNGrams()) }
            )
        )
    }
}
