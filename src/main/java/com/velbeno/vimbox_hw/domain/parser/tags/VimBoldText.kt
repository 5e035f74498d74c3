/*
 * Bold tag holding child tags marked as text content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("b")
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimBoldText(
    @VimTagValue
    override val elements: List<VimTag>,
): VimTagContainer
