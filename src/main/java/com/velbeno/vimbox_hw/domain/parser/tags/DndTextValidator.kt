/*
 * An @Validation method checks that a drag-and-drop text tag has exactly two children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class DndTextValidator {
    @Validation
    fun validate(text: VimDndText) {
        // The first child must be the drags container and the second the content; any other count
        // or order throws.
        if (
                text.elements.size != 2 ||
                text.elements[0] !is VimDndTextDrags ||
                text.elements[1] !is VimDndTextContent
        ) throw VimParserValidationException("Wrong vim-dnd-text format $text")
    }
}
