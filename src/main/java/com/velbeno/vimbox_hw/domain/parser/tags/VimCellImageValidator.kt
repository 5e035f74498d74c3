/*
 * Enforces exactly one child per cell image.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimCellImageValidator {
    @Validation
    fun validate(tag: VimCellImage) {
        // Zero or two children both throw, and the message reports the count.
        if (tag.elements.size != 1) throw VimParserValidationException("Invalid number of elements: ${tag.elements.size}")
    }
}
