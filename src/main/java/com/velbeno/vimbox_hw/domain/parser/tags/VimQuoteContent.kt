package com.velbeno.vimbox_hw.domain.parser.tags

/** The quoted text of a vim-quote. */
@VimTagName("vim-quote-content")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
data class VimQuoteContent internal constructor(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
