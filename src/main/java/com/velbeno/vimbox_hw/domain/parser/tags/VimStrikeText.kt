/*
 * Models the "s" tag as a plain container of child tags with no attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
@VimTagName("s")
data class VimStrikeText(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
