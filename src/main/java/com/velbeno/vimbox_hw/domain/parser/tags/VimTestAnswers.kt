package com.velbeno.vimbox_hw.domain.parser.tags

/** The answers of a test question. */
@VimTagName("vim-test-answers")
@VimTagGroup(canContains = [VimTestAnswerItem::class])
data class VimTestAnswers(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
