/*
 * Models a vim-input-item tag, which VimInputAnswersValidator requires as the first answer.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-input-item")
@VimTagGroup(canContains = [VimDot::class, VimMarkedText::class, VimWord::class, VimWordUserDefined::class])
@ContainsText
data class VimInputItem(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
