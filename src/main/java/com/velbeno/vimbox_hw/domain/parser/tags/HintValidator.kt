/*
 * An @Validation method lets only hint captions and hint contents appear as children. The first
 * child of another type throws, and an empty hint passes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class HintValidator {
    @Validation
    fun validate(hint: VimHint) {
        hint.elements.forEach {
            if (it !is VimHintCaption && it !is VimHintContent)
                throw VimParserValidationException("Wrong vim-hint format $hint")
        }
    }
}
