/*
 * Models the "u" underline tag, a container marked for text content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("u")
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimUnderlineText(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
