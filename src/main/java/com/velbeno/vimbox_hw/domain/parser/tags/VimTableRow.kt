/*
 * A "tr" row container whose group annotation names VimTableCell and VimTableHeadCell as children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@IgnoreUnknownAttributes
@VimTagGroup(canContains = [VimTableCell::class, VimTableHeadCell::class])
@VimTagName("tr")
data class VimTableRow(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
