/*
 * An @Validation method checks that a conversation tag has exactly two children, speakers first
 * and content second.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class ConversationValidator {
    @Validation
    fun validate(conversation: IVimConversationTag) {
        conversation.elements.let {
            // Order matters here: content followed by speakers fails, and so does a third child of
            // any type.
            if (
                    it.size != 2 ||
                    it[0] !is VimConversationSpeakers ||
                    it[1] !is VimConversationContent
            ) throw VimParserValidationException("Wrong format of vim-conversation")
        }
    }
}
