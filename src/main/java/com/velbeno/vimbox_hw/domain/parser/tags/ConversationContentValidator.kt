/*
 * An @Validation method rejects a conversation content tag that has no child elements. It throws a
 * validation exception; any non-empty element list passes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class ConversationContentValidator {
    @Validation
    fun validate(content: VimConversationContent) {
        if (content.elements.isEmpty()) {
            throw VimParserValidationException("Wrong format of vim-conversation")
        }
    }
}
