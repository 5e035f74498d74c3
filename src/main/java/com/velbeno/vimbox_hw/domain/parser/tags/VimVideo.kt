/*
 * Models a leaf "vim-video" tag holding only a non-null resource-id string.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-video")
data class VimVideo(
    @VimTagAttribute("resource-id")
    val resourceId: String
) : VimTag
