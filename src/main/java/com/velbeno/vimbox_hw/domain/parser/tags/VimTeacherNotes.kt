/*
 * Teacher notes block with nested elements and four string attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Not a data class, so equality is by identity; type and showBackground default to "information"
 * and "true".
 */
@VimTagName("vim-teacher-notes")
@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
class VimTeacherNotes(
    @VimTagAttribute("type") val type: String = "information",
    @VimTagAttribute("show-background") val showBackground: String = "true",
    @VimTagAttribute("title") val title: String?=null,
    @VimTagAttribute("is-expanded") val isExpanded: String?=null,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
