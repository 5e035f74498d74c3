/*
 * Models the vim-quote-author tag: a container marked as holding text content, with no attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-quote-author")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimQuoteAuthor internal constructor(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer {

}
