/*
 * Groups VimDndTextDrag children under vim-dnd-text-drags, with DndTextDragValidator attached by
 * its validator annotation.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(canContains = [VimDndTextDrag::class])
@VimTagName(name = "vim-dnd-text-drags")
@VimTagValidator(validator = DndTextDragValidator::class)
data class VimDndTextDrags(
    @VimTagValue override val  elements: List<VimTag>
): VimTagContainer
