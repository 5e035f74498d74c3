/*
 * Data class for the vim-conversation tag: an optional fill-style attribute plus child elements,
 * with ConversationValidator as its declared validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(
    canContains = [VimConversationSpeakers::class, VimConversationContent::class]
)
@VimTagName("vim-conversation")
@VimTagValidator(ConversationValidator::class)
data class VimConversation(
    @VimTagAttribute("fill-style") val fillStyle: String?,
    @VimTagValue override val elements: List<VimTag>
) : IVimConversationTag
