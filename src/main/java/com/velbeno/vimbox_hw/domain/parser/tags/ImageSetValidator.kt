/*
 * An @Validation method rejects an image set with no children. It does not check what type each
 * child is.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class ImageSetValidator {
    @Validation
    fun validate(imageSet: IVimImageSetTag) {
        if(imageSet.elements.isEmpty()) {
            throw VimParserValidationException("vim-image-set must contains at least one vim-image")
        }
    }
}
