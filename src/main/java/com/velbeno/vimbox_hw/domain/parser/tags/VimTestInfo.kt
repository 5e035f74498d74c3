/*
 * Wraps a single VimText value instead of a child element list.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-test-info")
data class VimTestInfo(
    @VimTagValue val info:VimText
):VimTag
