/*
 * Models the vim-dnd-image-set-drags tag as a container whose group annotation allows only
 * VimDndImageSetDrag children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(canContains = [VimDndImageSetDrag::class])
@VimTagName(name = "vim-dnd-image-set-drags")
data class VimDndImageSetDrags(
    @VimTagValue override val  elements: List<VimTag>
): VimTagContainer
