/*
 * Represents a vim-image-set tag whose children are declared as VimImage and checked by
 * ImageSetValidator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-image-set")
@VimTagGroup(canContains = [VimImage::class])
@VimTagValidator(validator = ImageSetValidator::class)
data class VimImageSet(@VimTagValue override val elements: List<VimTag>) : IVimImageSetTag
