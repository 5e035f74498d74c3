/*
 * Checks a vim-choice-image and throws VimParserValidationException when any child is something
 * other than a VimChoiceImageOption.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.VimParserValidationException

class VimChoiceImageValidator {
    @Validation
    fun validate(vimChoiceImage: VimChoiceImage){
        // True means a stray child was found; an empty list makes any() false, so a tag with no
        // options passes.
        val isValid = vimChoiceImage.elements.any { it !is VimChoiceImageOption }
        if (isValid)
            throw VimParserValidationException("Wrong format of vim-choice-image $vimChoiceImage")
    }
}
