/*
 * Turns a hint tag into a VHint. The content parts are underlined. The caption parts become
 * n-grams, kept whole and also cut to a short preview.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimHint
import com.velbeno.vimbox_hw.domain.parser.tags.VimHintCaption
import com.velbeno.vimbox_hw.domain.parser.tags.VimHintContent

/** A hint: its content as text, its caption (the hint itself) shown on a tap. */
class VimHintPlainProcessor : ChildProcessor<VimHint>() {
    override fun proc(tag: VimHint, context: ProcessingContext, data: ProcessingData) {
        val content = tag.elements.filterIsInstance<VimHintContent>()
            .flatMap { rootProcessor.procOut(it, context, data.copy(underline = true)).extractNGrams() }
        // An empty caption becomes null, so the VHint then gets no caption and no preview.
        val caption = tag.elements.filterIsInstance<VimHintCaption>()
            .flatMap { rootProcessor.procOut(it, context, data).extractNGrams() }
            .takeIf { it.isNotEmpty() }
        // Example: a 20-gram caption gives a 12-gram preview and the full 20 grams.
        context.add(VHint(content, caption?.take(CAPTION_PREVIEW_GRAMS), caption))
    }

    private companion object {
        const val CAPTION_PREVIEW_GRAMS = 12
    }
}
