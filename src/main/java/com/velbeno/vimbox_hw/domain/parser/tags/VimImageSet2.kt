/*
 * Shares the shape and validator of VimImageSet but maps vim-image-set-interactive, adding an
 * optional dnd-text attribute.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-image-set-interactive")
@VimTagGroup(canContains = [VimImage::class])
@VimTagValidator(validator = ImageSetValidator::class)
data class VimImageSet2(
    @VimTagAttribute("dnd-text") val dndText: String?,
    @VimTagValue override val elements: List<VimTag>
) : IVimImageSetTag
