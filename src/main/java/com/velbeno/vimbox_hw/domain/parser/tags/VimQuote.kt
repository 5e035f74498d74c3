/*
 * Models the vim-quote tag, whose children VimQuoteValidator restricts to VimQuoteAuthor and
 * VimQuoteContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-quote")
@VimTagGroup(canContains = [VimQuoteAuthor::class, VimQuoteContent::class])
@VimTagValidator(VimQuoteValidator::class)
data class VimQuote internal constructor(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer {

}
