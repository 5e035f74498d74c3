/*
 * Data holder for an i tag that keeps only its child VimTag elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("i")
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimItalicText(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
