/*
 * Same children and validator as VimConversation under the vim-conversation-interactive name, with
 * an extra optional dnd-text attribute before fill-style.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(
    canContains = [VimConversationSpeakers::class, VimConversationContent::class]
)
@VimTagName("vim-conversation-interactive")
@VimTagValidator(ConversationValidator::class)
data class VimConversation2(
    @VimTagAttribute("dnd-text") val dndText: String?,
    @VimTagAttribute("fill-style") val fillStyle: String?,
    @VimTagValue override val elements: List<VimTag>
) : IVimConversationTag
