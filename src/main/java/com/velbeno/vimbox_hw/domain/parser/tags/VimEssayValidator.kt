/*
 * Checks a parsed VimEssay and throws unless it holds exactly one child element.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimEssayValidator {

    @Validation
    fun validate(essay: VimEssay) {
        // Counts children of any type, so an essay with zero or two children throws.
        if (essay.elements.size != 1) {
            throw VimParserValidationException("vim-essay can contains one and only one vim-essay-topic")
        }
    }
}
