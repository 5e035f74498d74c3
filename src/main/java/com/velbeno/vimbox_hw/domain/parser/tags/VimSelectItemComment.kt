package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select-item-comment (#PCDATA)>
 * <!-- Пояснение к варианту ответа. -->
 * <!ATTLIST vim-select-item-comment>
 */
@VimTagName("vim-select-item-comment")
data class VimSelectItemComment(
    @VimTagValue val comment: VimText,
) : VimTag
