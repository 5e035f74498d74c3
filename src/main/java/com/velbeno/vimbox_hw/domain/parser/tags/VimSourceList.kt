package com.velbeno.vimbox_hw.domain.parser.tags


/** The sources of a step's texts and pictures. */
@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-source-list")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimSourceList(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
