/*
 * Checks a VimQuote, throwing IllegalStateException at the first child that is neither
 * VimQuoteAuthor nor VimQuoteContent; an empty list passes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

class VimQuoteValidator {
    @Validation
    fun validate(content: VimQuote) {
        for ((index, el: VimTag) in content.elements.withIndex()) {
            if (el is VimQuoteAuthor || el is VimQuoteContent) continue
            error("unsupported child element in $content with index $index")
        }
    }
}
