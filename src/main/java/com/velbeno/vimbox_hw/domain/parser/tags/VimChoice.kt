package com.velbeno.vimbox_hw.domain.parser.tags

// this is hardcoded elements which can contains only VimChoiceOption
@VimTagGroup(canContains = [VimChoiceOption::class])
@VimTagName("vim-choice")
data class VimChoice(
    @VimTagAttribute("id")
    val id: String,
    @VimTagValue
    override val elements: List<VimTag>
): VimTagContainer
