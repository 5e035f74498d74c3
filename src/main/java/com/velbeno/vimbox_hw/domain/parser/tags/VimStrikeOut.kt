package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-strike-out (vim-strike-out-item)*>
 * <!-- Блок с выбором зачеркнутых слов. -->
 * <!ATTLIST vim-strike-out
 * id NMTOKEN #REQUIRED <!-- Уникальный идентификатор. -->
 * delimiter CDATA #IMPLIED <!-- Разделители. -->
 * >
 */
@VimTagName("vim-strike-out")
@VimTagGroup(canContains = [VimStrikeOutItem::class])
@VimContentMarker(ContentTypeMarker.AnyContent)
@IgnoreUnknownAttributes
data class VimStrikeOut(
    @VimTagAttribute("id") val id: String,
    @VimTagAttribute("delimiter") val delimiter: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
