/*
 * An @Validation method rejects any container whose element list is empty, whatever its tag.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class ListValidator {
    @Validation
    fun validate(list: VimTagContainer) {
        if (list.elements.isEmpty()) {
            throw VimParserValidationException("List is empty")
        }
    }
}
