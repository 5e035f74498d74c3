/*
 * Rejects a parsed vocabulary that has no vim-vocabulary-item child; other children, such as text,
 * don't count toward the one item needed.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VocabularyValidator {
    /** A vocabulary lists at least one word. */
    @Validation
    fun validate(vocabulary: VimVocabulary) {
        if (vocabulary.elements.none { it is VimVocabularyItem }) {
            throw VimParserValidationException("vim-vocabulary must contains at least one vim-vocabulary-item")
        }
    }
}
