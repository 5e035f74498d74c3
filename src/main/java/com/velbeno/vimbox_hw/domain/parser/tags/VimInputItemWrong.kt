/*
 * Uses the same child kinds as VimInputItem and adds an optional comment attribute; it cannot come
 * first in a vim-input-answers list.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-input-item-wrong")
@VimTagGroup(canContains = [VimDot::class, VimMarkedText::class, VimWord::class, VimWordUserDefined::class])
@ContainsText
data class VimInputItemWrong(
    @VimTagAttribute(name = "comment") val comment: String?,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
