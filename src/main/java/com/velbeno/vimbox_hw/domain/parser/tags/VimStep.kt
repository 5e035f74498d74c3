package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * <!ELEMENT vim-step ANY>
 * <!-- Шаг решения. -->
 * <!ATTLIST vim-step>
 */
@VimTagName("vim-step")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimStep(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
