/*
 * Serves both column container types and accepts one or two child elements, throwing
 * VimParserValidationException otherwise.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimColumnContainerValidator {
    @Validation
    fun validate(tag: VimTagContainer) {
        // Zero or three children fail, and the message reports that count.
        if (tag.elements.size in 1..2)
            return
        else
            throw VimParserValidationException("Invalid number of elements: ${tag.elements.size}")
    }
}
