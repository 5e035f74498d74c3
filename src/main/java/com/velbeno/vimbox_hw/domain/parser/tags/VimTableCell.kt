/*
 * Holds one "td" table cell: its nested VimTag elements plus rowspan and colspan as unparsed,
 * nullable strings.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@IgnoreUnknownAttributes
@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagName("td")
data class VimTableCell(
    @VimTagAttribute("rowspan") val rowspan: String?,
    @VimTagAttribute("colspan") val colspan: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
