/*
 * Interactive form of vim-column-container, sharing its column group and validator, so it likewise
 * takes one or two children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-column-container-interactive")
@VimTagValidator(validator = VimColumnContainerValidator::class)
@VimTagGroup(canContains = [VimColumn::class])
data class VimColumnContainerInteractive(@VimTagValue override val elements: List<VimTag>) : VimTagContainer
