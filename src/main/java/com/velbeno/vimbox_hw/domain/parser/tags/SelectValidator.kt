package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class SelectValidator {
    /** At most the answers, then the info, in this order (vim-select (vim-select-answers?, vim-select-info?)). */
    @Validation
    fun validate(select: VimSelect) {
        val order = select.elements.map { if (it is VimSelectAnswers) 0 else 1 }
        if (select.elements.size > 2 || order != order.sorted() || order.toSet().size != order.size) {
            throw VimParserValidationException("Wrong format of vim-select $select")
        }
    }
}
