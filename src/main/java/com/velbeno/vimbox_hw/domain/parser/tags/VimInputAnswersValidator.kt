/*
 * Validates a parsed VimInputAnswers and throws VimParserValidationException when the list is
 * empty or does not start with a VimInputItem.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

internal class VimInputAnswersValidator {

    @Validation
    fun validate(input: VimInputAnswers) {
        with(input) {
            when {
                elements.isNullOrEmpty() -> throw VimParserValidationException("Wrong vim-input-answers format")
                // Only the first element is checked, so [VimInputItem, VimInputItemWrong] passes
                // and [VimInputItemWrong, VimInputItem] throws.
                elements[0] is VimInputItem -> Unit
                else -> throw VimParserValidationException("Wrong vim-input-answers format")
            }
        }
    }
}
