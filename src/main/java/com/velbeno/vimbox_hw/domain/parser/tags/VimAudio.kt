package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Contents: [vim-teacher-notes] and [vim-transcript]
 */
@VimTagGroup(canContains = [VimTeacherNotes::class, VimTranscript::class])
@VimTagName("vim-audio")
data class VimAudio(
    @VimTagAttribute("inline")
    val inline: String = "false",
    @VimTagAttribute("ngm")
    val exerciseId: String,
    @VimTagAttribute("resource-id")
    val resourceId: String,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
