package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select (vim-select-answers?, vim-select-info?)>
 * <!-- Тип выбора правильных ответов. -->
 * <!ATTLIST vim-select
 * id NMTOKEN #REQUIRED <!-- Уникальный идентификатор. -->
 * grammar-node-ids NMTOKENS #IMPLIED <!-- Массив идентификаторов grammar-node. -->
 * grammar NMTOKEN #IMPLIED <!-- Тип грамматического блока. -->
 * >
 */
@VimTagName("vim-select")
@VimTagGroup(canContains = [VimSelectAnswers::class, VimSelectInfo::class])
@VimTagValidator(SelectValidator::class)
data class VimSelect(
    @VimTagAttribute("id") val id: String,
    @VimTagAttribute("grammar-node-ids") val grammarNodeIds: String?,
    @VimTagAttribute("grammar") val grammar: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
