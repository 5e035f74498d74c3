/*
 * Maps a math input tag to a VMathInput view model. Keyboard skin and type strings are parsed only
 * when present. Each child becomes an answer whose raw text keeps its LaTeX delimiters.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import com.velbeno.vimbox_hw.domain.parser.tags.VimMathInput

class MathInputTagProcessor : ChildProcessor<VimMathInput>() {
    override fun proc(tag: VimMathInput, context: ProcessingContext, data: ProcessingData) {
        // strictCheck is true only for the text "true" in any case; any other value that is
        // present gives false, and a missing one stays null.
        context.add(
            VMathInput(
                presenterId = tag.id,
                exerciseId = tag.id,
                value = tag.value,
                placeholder = tag.placeholder,
                keyboardSkin = tag.keyboardSkin?.let { VMathInput.VMathInputKeyboardSkin.parse(it) },
                keyboardType = tag.keyboardType?.let { VMathInput.VMathInputKeyboardType.parse(it) },
                strictCheck = tag.strictCheck?.toBoolean(),
                answers = tag.elements.map { answer ->
                    VMathInput.VMathInputAnswer(
                        body = answer.extractRawText(addLatexDelimiters = true)
                    )
                },
                // Формат для TextBuilder
                format = data.toTextBuilderFormat()
            )
        )
    }
}
