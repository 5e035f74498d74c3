/*
 * Models the vim-media-container-media tag: children declared as VimImage only, with
 * MediaContainerMediaValidator named as its validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagValidator(MediaContainerMediaValidator::class)
@VimTagName("vim-media-container-media")
@VimTagGroup(canContains = [VimImage::class])
data class VimMediaContainerMedia internal constructor(
    @VimTagValue override val elements: List<VimTag>,
) : VimMediaElement {

}
