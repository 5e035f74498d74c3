/*
 * Models a vim-column-container holding VimColumn tags; VimColumnContainerValidator requires one
 * or two child elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-column-container")
@VimTagValidator(validator = VimColumnContainerValidator::class)
@VimTagGroup(canContains = [VimColumn::class])
data class VimColumnContainer(@VimTagValue override val elements: List<VimTag>) : VimTagContainer
