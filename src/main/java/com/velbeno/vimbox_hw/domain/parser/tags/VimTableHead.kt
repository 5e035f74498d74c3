/*
 * Groups "thead" content as a VimTagContainer whose group annotation lists only VimTableRow.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@IgnoreUnknownAttributes
@VimTagGroup(canContains = [VimTableRow::class])
@VimTagName("thead")
data class VimTableHead(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
