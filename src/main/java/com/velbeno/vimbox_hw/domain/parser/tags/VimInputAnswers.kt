/*
 * Wraps a vim-input-answers tag whose children VimInputAnswersValidator requires to start with a
 * VimInputItem.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-input-answers")
@VimTagGroup(canContains = [VimInputItem::class, VimInputItemWrong::class])
@VimTagValidator(validator = VimInputAnswersValidator::class)
data class VimInputAnswers(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
