/*
 * Rejects any VimGroupRow whose elements list does not hold exactly two entries.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimGroupRowValidator {

    @Validation
    fun validate(row: VimGroupRow) {
        // A row with one child or three children throws VimParserValidationException.
        if (row.elements.size != 2) {
            throw VimParserValidationException("vim-groups-row can contain only two items")
        }
    }
}
