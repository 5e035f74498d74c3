/*
 * Holds a vim-input-info tag whose value is a single VimText.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-input-info")
data class VimInputInfo(
    @VimTagValue val info: VimText
) : VimTag
