package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-sentence ANY>
 * <!-- Предложение. -->
 * <!ATTLIST vim-sentence>
 */
@VimTagName("vim-sentence")
@Unwrap
data class VimSentence(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
