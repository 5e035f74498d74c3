/*
 * Models the "vim-strike-out-example-item" tag: three optional string attributes plus the child
 * tags held in elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Every attribute here is nullable, value included, whereas VimStrikeOutItem declares value as a
 * non-null String.
 */
@ContainsText
@IgnoreUnknownAttributes
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName("vim-strike-out-example-item")
data class VimStrikeOutExampleItem(
    @VimTagAttribute("disabled") val disabled: String?,
    @VimTagAttribute("striked") val striked: String?,
    @VimTagAttribute("value") val value: String?,

    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
