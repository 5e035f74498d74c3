/*
 * Same shape as VimTableCell but for "th", with its content marker set to TextContent instead of
 * AnyContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@IgnoreUnknownAttributes
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName("th")
data class VimTableHeadCell(
    @VimTagAttribute("rowspan") val rowspan: String?,
    @VimTagAttribute("colspan") val colspan: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
