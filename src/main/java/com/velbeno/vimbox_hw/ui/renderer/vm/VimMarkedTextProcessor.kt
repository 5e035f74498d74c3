package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.domain.parser.tags.VimMarkedText

/** Marked text: "wrong" is struck out in red, "correct" is green, other marks are highlighted. */
class VimMarkedTextProcessor : ChildProcessor<VimMarkedText>() {
    override fun proc(tag: VimMarkedText, context: ProcessingContext, data: ProcessingData) {
        val types = tag.type.split(" ")
        val marked = when {
            "wrong" in types -> data.copy(strikethrough = true, textColorId = R.color.vb__widget_error)
            "correct" in types -> data.copy(textColorId = R.color.vb__widget_correct)
            else -> data.copy(backgroundColorId = R.color.vb__marked_text_bg)
        }
        rootProcessor.procContainer(tag, context, marked)
    }
}
