/*
 * Models vim-dot as a single VimText value held in the field work, not as a list of child tags.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-dot")
@ContainsText
data class VimDot(
    @VimTagValue
    val work: VimText
): VimTag
