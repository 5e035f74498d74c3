/*
 * Models the "vim-student-notes" tag with an optional type, a show-background flag kept as a
 * string, and an optional title.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * When the constructor is called without them, showBackground defaults to the string "true" and
 * title to null; type has no default.
 */
@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagName("vim-student-notes")
data class VimStudentNotes(
    @VimTagAttribute("type")
    val type: String?,

    @VimTagAttribute("show-background")
    val showBackground: String = "true",

    @VimTagAttribute("title")
    val title: String? = null,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
