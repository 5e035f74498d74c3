/*
 * Cell wrapper for an image; its validator demands exactly one child tag.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-cell-image")
@VimTagGroup(canContains = [VimImage::class])
@VimTagValidator(VimCellImageValidator::class)
data class VimCellImage(
    @VimTagValue
    override val elements: List<VimTag>
): VimTagContainer
