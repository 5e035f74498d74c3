/*
 * Describes the h1 tag as a text-containing container with an optional align attribute and its
 * child elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "h1")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimHeader1(
    @VimTagAttribute(name = "align")
    val align: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
