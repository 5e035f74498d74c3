/*
 * Models one draggable text option, vim-dnd-text-drag: a required answer-id attribute plus child
 * elements, marked as TextContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimContentMarker(contentType = ContentTypeMarker.TextContent)
@ContainsText
@VimTagName(name = "vim-dnd-text-drag")
data class VimDndTextDrag(
    @VimTagAttribute(name = "answer-id")
    val  answerId: String,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
