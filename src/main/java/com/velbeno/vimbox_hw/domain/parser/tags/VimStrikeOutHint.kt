/*
 * Models the "vim-strike-out-hint" tag, a container of child tags with an optional delimiter
 * attribute.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * The canContains list names VimStrikeOutItem and VimStrikeOutExampleItem as its child types.
 */
@IgnoreUnknownAttributes
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagGroup(
    canContains = [
        VimStrikeOutItem::class,
        VimStrikeOutExampleItem::class,
    ],
)
@VimTagName("vim-strike-out-hint")
data class VimStrikeOutHint(
    @VimTagAttribute("delimiter") val delimiter: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
