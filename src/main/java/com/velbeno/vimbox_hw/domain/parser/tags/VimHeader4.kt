/*
 * Describes the h4 tag, matching VimHeader3 field for field: optional style, align and flign
 * attributes plus child elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "h4")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimHeader4(
    @VimTagAttribute(name = "style")
    val style: String?,
    @VimTagAttribute(name = "align")
    val align: String?,
    @VimTagAttribute(name = "flign")
    val flign: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
