package com.velbeno.vimbox_hw.domain.parser.tags

/** A word the teacher marked by hand: like vim-word, with only its meaning. */
@ContainsText
@VimTagName("vim-word-user-defined")
@IgnoreUnknownAttributes
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimWordUserDefined(
    @VimTagAttribute("meaning-id")
    override val meaningId: String?,
    @VimTagValue
    override val elements: List<VimTag>
) : AbstractVimWord()
