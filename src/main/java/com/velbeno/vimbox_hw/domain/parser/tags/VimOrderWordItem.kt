/*
 * Models one vim-order-word-item: a required answer-id plus text-marked children, declared as
 * VimTextBlock, VimMath or VimTeacherNotes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-order-word-item")
@ContainsText
@VimTagGroup(canContains = [VimTextBlock::class, VimMath::class, VimTeacherNotes::class])
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimOrderWordItem(
    @VimTagAttribute("answer-id") val answerId: String,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer {
}
