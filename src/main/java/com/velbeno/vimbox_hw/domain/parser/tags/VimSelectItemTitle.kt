package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-select-item-title (vim-dot | vim-text-block | vim-word | vim-math)*>
 * <!-- Текст варианта ответа. -->
 * <!ATTLIST vim-select-item-title>
 */
@VimTagName("vim-select-item-title")
@VimTagGroup(canContains = [VimDot::class, VimTextBlock::class, VimWord::class, VimMath::class])
@ContainsText
@VimContentMarker(ContentTypeMarker.TextContent)
data class VimSelectItemTitle(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
