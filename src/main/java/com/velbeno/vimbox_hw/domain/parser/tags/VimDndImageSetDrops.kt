/*
 * Groups VimDndImageSetDrop children under the tag name vim-dnd-image-set-images, as its
 * VimTagName annotation gives.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(canContains = [VimDndImageSetDrop::class])
@VimTagName(name = "vim-dnd-image-set-images")
data class VimDndImageSetDrops(
        @VimTagValue override val  elements: List<VimTag>
): VimTagContainer
