/*
 * Data holder for a vim-text tag with a required, non-null type attribute and child VimTag
 * elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-text")
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimMarkedText(
    @VimTagAttribute("type")
    val type: String,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
