/*
 * Conversation content tag whose speaker-id is nullable here but non-null on VimConversationItem,
 * the only class listed as an allowed child.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(
    canContains = [VimConversationItem::class]
)
@VimTagName("vim-conversation-content")
@VimTagValidator(ConversationContentValidator::class)
data class VimConversationContent(
    @VimTagAttribute("speaker-id") val speakerId: String?,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
