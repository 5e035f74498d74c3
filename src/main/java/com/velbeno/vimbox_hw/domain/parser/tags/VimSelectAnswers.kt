package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select-answers (vim-select-item)*>
 * <!-- Группирует ответы. -->
 */
@VimTagName("vim-select-answers")
@VimTagGroup(canContains = [VimSelectItem::class])
data class VimSelectAnswers(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
