/*
 * Cell tag holding text-only child tags, used inside cell containers.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-cell-text")
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimCellText(
    @VimTagValue
    override val elements: List<VimTag>
): VimTagContainer
