/*
 * Data holder for an li tag with child VimTag elements, marked AnyContent rather than TextContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("li")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimListElement(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
