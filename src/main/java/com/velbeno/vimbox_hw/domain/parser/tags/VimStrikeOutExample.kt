package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-strike-out-example
 * (#PCDATA | vim-strike-out-example-item | vim-strike-out-item)*>
 * <!ATTLIST vim-strike-out-example>
 */
@VimTagName("vim-strike-out-example")
@VimTagGroup(canContains = [VimStrikeOutExampleItem::class, VimStrikeOutItem::class])
@VimContentMarker(ContentTypeMarker.TextContent)
@IgnoreUnknownAttributes
@ContainsText
data class VimStrikeOutExample(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
