/*
 * A "vim-test" container with a required id, grouping VimTestQuestion children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-test")
@VimTagGroup(canContains = [VimTestQuestion::class])
data class VimTest(
    @VimTagAttribute("id") val id:String,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
