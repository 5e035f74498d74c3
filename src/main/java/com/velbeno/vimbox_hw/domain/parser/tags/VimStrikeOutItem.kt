/*
 * Models the "vim-strike-out-item" tag, whose value attribute is a non-null String while disabled
 * and striked are optional.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@IgnoreUnknownAttributes
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName("vim-strike-out-item")
data class VimStrikeOutItem(
    @VimTagAttribute("value") val value: String,
    @VimTagAttribute("disabled") val disabled: String?,
    @VimTagAttribute("striked") val striked: String?,

    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
