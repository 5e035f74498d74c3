/*
 * Data holder for a vim-media-container tag that implements MediaContainer with a required
 * image-width string and child VimTag elements, and names MediaContainerValidator as its
 * validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-media-container")
@VimTagGroup(canContains = [VimMediaContainerMedia::class, VimMediaContainerContent::class])
@VimTagValidator(MediaContainerValidator::class)
data class VimMediaContainer(
    @VimTagAttribute("image-width")
    override val imageWidth: String,
    @VimTagValue
    override val elements: List<VimTag>
) : MediaContainer
