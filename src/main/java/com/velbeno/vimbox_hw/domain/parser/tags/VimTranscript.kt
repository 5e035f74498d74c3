/*
 * Models "vim-transcript", a container whose group annotation names VimTranscriptCue and
 * VimConversation as its allowed child types.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-transcript")
@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
@VimTagGroup(canContains = [VimTranscriptCue::class, VimConversation::class])
data class VimTranscript(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
