/*
 * Data holder for a vim-instruction tag: an optional resource-image-id attribute plus its child
 * VimTag elements, marked as text content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-instruction")
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimInstruction(
    @VimTagAttribute("resource-image-id")
    val resourceImageId: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
