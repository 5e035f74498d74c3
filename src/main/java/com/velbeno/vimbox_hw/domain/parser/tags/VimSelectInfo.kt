package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select-info (#PCDATA)>
 * <!-- Пояснение к вопросу. -->
 * <!ATTLIST vim-select-info>
 */
@VimTagName("vim-select-info")
data class VimSelectInfo(
    @VimTagValue val comment: VimText,
) : VimTag
