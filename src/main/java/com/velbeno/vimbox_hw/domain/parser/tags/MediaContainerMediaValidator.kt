/*
 * An @Validation method checks a media part, first its child count and then its child type.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class MediaContainerMediaValidator {
    @Validation
    fun validate(media: VimTagContainer) {
        if (media.elements.size != 1) {
            throw VimParserValidationException("`vim-media-container-media` must contain exactly 1 children: `vim-image`")
        }

        // The count is already known to be 1 here, so this requires that single child to be a
        // VimImage.
        if (media.elements.none { it is VimImage }) {
            throw VimParserValidationException("`vim-media-container-media` must contain `vim-image`")
        }
    }
}
