/*
 * An @Validation method rejects a drags container with no children. It does not check what type
 * each child is.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class DndTextDragValidator {
    @Validation
    fun validate(tag: VimDndTextDrags) {
        if (tag.elements.isEmpty()) {
            throw VimParserValidationException("vim-dnd-text-drags must contains at least one vim-dnd-text-drag")
        }
    }
}
