/*
 * Describes the h2 tag as a text-containing container of child elements with optional style and
 * align attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "h2")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimHeader2(
    @VimTagAttribute(name = "style")
    val style: String?,
    @VimTagAttribute(name = "align")
    val align: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
