/*
 * Cell container grouping cell image and cell text tags; VimCellContainerValidator checks its cols
 * string and its child count.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-cell-container")
@VimTagGroup(canContains = [VimCellImage::class, VimCellText::class])
@VimTagValidator(VimCellContainerValidator::class)
data class VimCellContainer(
    @VimTagAttribute("cols")
    val cols: String,
    @VimTagValue
    override val elements: List<VimTag>
): VimTagContainer
