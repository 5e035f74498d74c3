/*
 * Data holder for a vim-math tag with an optional id attribute and child VimTag elements, marked
 * as text content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-math")
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimMath(
    @VimTagAttribute("id")
    val id: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
