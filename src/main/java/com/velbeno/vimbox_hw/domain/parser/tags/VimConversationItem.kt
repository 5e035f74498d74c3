/*
 * Conversation item tag marked as text content; its speaker-id is required, and VimTranscriptCue
 * is the only listed allowed child.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagGroup(
    canContains = [VimTranscriptCue::class]
)
@VimTagName("vim-conversation-item")
data class VimConversationItem(
    @VimTagAttribute("speaker-id") val speakerId: String,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
