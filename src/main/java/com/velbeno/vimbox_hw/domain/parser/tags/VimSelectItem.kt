package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select-item (vim-select-item-comment | vim-select-item-title)*>
 * <!-- Вариант ответа. -->
 * <!ATTLIST vim-select-item
 * correct CDATA #IMPLIED <!-- Результат выбора. -->
 * >
 */
@VimTagName("vim-select-item")
@VimTagGroup(canContains = [VimSelectItemComment::class, VimSelectItemTitle::class])
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimSelectItem(
    @VimTagAttribute("correct") val correct: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
