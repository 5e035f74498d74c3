/*
 * Models one "vim-transcript-cue": non-null start-time and end-time attributes kept as raw
 * strings, with its text-content children in elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-transcript-cue")
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimTranscriptCue(

    @VimTagAttribute("start-time")
    val startTime: String,

    @VimTagAttribute("end-time")
    val endTime: String,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
