/*
 * Text-content speaker tag with a required id attribute; it declares no VimTagGroup, so no
 * allowed-child list.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName("vim-conversation-speaker")
data class VimConversationSpeaker(
    @VimTagAttribute("id") val id: String,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
