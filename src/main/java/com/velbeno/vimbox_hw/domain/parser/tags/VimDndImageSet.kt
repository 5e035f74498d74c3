/*
 * Container for the vim-dnd-image-set tag with a required id, listing VimDndImageSetDrags and
 * VimDndImageSetDrops as its allowed children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(
    canContains = [VimDndImageSetDrags::class, VimDndImageSetDrops::class]
)
@VimTagName(name = "vim-dnd-image-set")
data class VimDndImageSet(
    @VimTagAttribute("id") val id: String,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
