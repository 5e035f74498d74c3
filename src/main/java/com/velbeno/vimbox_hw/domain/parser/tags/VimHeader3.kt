/*
 * Describes the h3 tag as a text-containing container of child elements with three optional string
 * attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * The fields match VimHeader4 one for one; only the tag name differs.
 */
@VimTagName(name = "h3")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimHeader3(
    @VimTagAttribute(name = "style")
    val style: String?,
    @VimTagAttribute(name = "align")
    val align: String?,
    @VimTagAttribute(name = "flign")
    val flign: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
