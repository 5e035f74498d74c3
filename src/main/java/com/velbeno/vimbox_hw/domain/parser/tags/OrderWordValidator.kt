/*
 * An @Validation method requires at least one VimOrderWordItem child. Children of other types may
 * appear beside it, and an empty list fails.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class OrderWordValidator{
    @Validation
    fun validate(container: VimTagContainer){
        if (container.elements.none { it is VimOrderWordItem }) {
            throw VimParserValidationException("`vim-order-word` must contain at least 1 child of type `vim-order-word-item`")
        }
    }
}
