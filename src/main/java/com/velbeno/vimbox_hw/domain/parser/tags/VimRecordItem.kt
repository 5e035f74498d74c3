package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!-- Тэг-запись. -->
 * <!ATTLIST vim-record-item
 * value NMTOKEN #REQUIRED
 * >
 */
@VimTagName("vim-record-item")
data class VimRecordItem(
    @VimTagAttribute("value") val value: String,
) : VimTag
