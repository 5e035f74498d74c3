/*
 * Rejects a cell container with fewer than two columns or fewer than two children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimCellContainerValidator {
    @Validation
    fun validate(tag: VimCellContainer) {
        // toInt throws NumberFormatException for non-numeric cols such as "two", and "1" fails the
        // next check.
        val cols = tag.cols.toInt()
        if (cols < 2) throw VimParserValidationException("Invalid number of columns: $cols")
        if (tag.elements.size < 2) throw VimParserValidationException("Invalid number of elements: ${tag.elements.size}")
    }
}
