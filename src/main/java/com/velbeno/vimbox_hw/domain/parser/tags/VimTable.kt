/*
 * Models the "table" tag as a container of child tags with no declared attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@IgnoreUnknownAttributes
@VimTagGroup(
    canContains = [
        VimTableRow::class,
        VimTableBody::class,
        VimTableHead::class,
    ],
)
/**
 * The canContains list names VimTableRow alongside VimTableBody and VimTableHead.
 */
@VimTagName("table")
data class VimTable(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
