/*
 * An @Validation method requires at least one VimOrderWord child. Children of other types may
 * appear beside it, and an empty list fails.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class OrderWordListValidator {
    @Validation
    fun validate(container: VimTagContainer) {
        if (container.elements.none { it is VimOrderWord }) {
            throw VimParserValidationException("`vim-order-word-list` must contain at least 1 child of type `vim-order-word`")
        }
    }
}
