/*
 * An @Validation method requires exactly two children in a select-answers tag. Their types are not
 * checked.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class SelectAnswersValidator {
    @Validation
    fun validate(select: VimSelectAnswers) {
        if (select.elements.size != 2) throw VimParserValidationException("Wrong format of vim-select-answers $select")
    }
}
