/*
 * Models the vim-groups tag, with a required id and VimGroupRow children in elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-groups")
@VimTagGroup(VimGroupRow::class)
data class VimGroups(

    @VimTagAttribute("id")
    val id: String,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
