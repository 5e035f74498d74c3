/*
 * Container with no attributes whose only listed allowed child class is VimConversationSpeaker.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(
    canContains = [VimConversationSpeaker::class]
)
@VimTagName("vim-conversation-speakers")
data class VimConversationSpeakers(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
