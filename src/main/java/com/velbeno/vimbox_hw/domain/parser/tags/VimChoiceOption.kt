/*
 * Models a vim-choice-option tag as a list of children; its group annotation lists title and
 * content tag classes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-choice-option")
@VimTagGroup(canContains = [
    VimChoiceTitle::class,
    VimChoiceContent::class,
    VimChoiceOptionContent::class
])
data class VimChoiceOption(
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
