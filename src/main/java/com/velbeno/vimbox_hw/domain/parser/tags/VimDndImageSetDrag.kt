/*
 * Text-content tag for vim-dnd-image-set-drag; answer-id is required because it is declared as a
 * non-null String.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName(name = "vim-dnd-image-set-drag")
data class VimDndImageSetDrag(
    @VimTagAttribute("answer-id")
    val answerId: String,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
