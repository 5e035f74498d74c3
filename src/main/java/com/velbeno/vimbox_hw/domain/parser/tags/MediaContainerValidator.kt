/*
 * An @Validation method checks that a media container has exactly one media child and one content
 * child. Their order is not checked.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class MediaContainerValidator {
    @Validation
    fun validate(container: VimTagContainer) {
        if (container.elements.size != 2) {
            throw VimParserValidationException("`vim-media-container(-interactive)` must contain exactly 2 children: `vim-media-container-media` and `vim-media-container-content`")
        }

        // Together with the size check, the two type checks need one child of each kind. For
        // example, two VimMediaContainerMedia children pass this line and fail at the next check.
        if (container.elements.none { it is VimMediaContainerMedia }) {
            throw VimParserValidationException("`vim-media-container(-interactive)` must contain `vim-media-container-media`")
        }

        if (container.elements.none { it is VimMediaContainerContent }) {
            throw VimParserValidationException("`vim-media-container(-interactive)` must contain `vim-media-container-content`")
        }
    }
}
