/*
 * Checks a VimInput's children by count and position. It returns normally for an empty list,
 * [VimInputAnswers] or [VimInputAnswers, VimInputInfo], and throws VimParserValidationException
 * for anything else.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

internal class VimInputValidator {

    @Validation
    fun validate(input: VimInput) {
        with(input) {
            when {
                // An input with no children is accepted as it is.
                elements.isNullOrEmpty() -> Unit
                elements.size == 1 -> {
                    val answers = elements[0]
                    if (answers is VimInputAnswers) {
                        return
                    }
                    throw VimParserValidationException("Wrong vim-input format")
                }

                // Order matters here: [VimInputInfo, VimInputAnswers] throws, and any list of
                // three or more children falls to the else branch.
                elements.size == 2 -> {
                    val answers = elements[0]
                    val info = elements[1]
                    if (answers is VimInputAnswers && info is VimInputInfo) {
                        return
                    }
                    throw VimParserValidationException("Wrong vim-input format")
                }

                else -> throw VimParserValidationException("Wrong vim-input format")
            }
        }
    }
}
