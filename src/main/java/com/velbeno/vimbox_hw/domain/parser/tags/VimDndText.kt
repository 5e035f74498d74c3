/*
 * Models the vim-dnd-text tag: an id attribute plus children limited to the drags and content
 * groups, with DndTextValidator attached by its validator annotation.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagGroup(canContains = [VimDndTextDrags::class, VimDndTextContent::class])
@VimTagName(name = "vim-dnd-text")
@VimTagValidator(validator = DndTextValidator::class)
data class VimDndText(
   @VimTagAttribute(name = "id")
   val  id: String,
   @VimTagValue override val  elements: List<VimTag>
): VimTagContainer
