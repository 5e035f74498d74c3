/*
 * An @Validation method checks a select item: its first child must be a title, and it may have at
 * most one comment.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class SelectItemValidator {
    @Validation
    fun validate(selectItem: VimSelectItem) {
        selectItem.elements.let { elements ->
            val commentsCount = elements.count { it is VimSelectItemComment }

            // An empty list fails here, because firstOrNull returns null, which is not a
            // VimSelectItemTitle. Two comments fail even when a title comes first.
            if (elements.firstOrNull() !is VimSelectItemTitle || commentsCount > 1) {
                throw VimParserValidationException("Wrong format of vim-select-item $selectItem")
            }
        }
    }
}
