/*
 * Models "vim-video-extended", which, like VimVideo, holds only a non-null resource-id string.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-video-extended")
data class VimVideoExt(
    @VimTagAttribute("resource-id")
    val resourceId: String
) : VimTag
