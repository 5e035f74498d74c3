/*
 * Models a vim-choice-image tag with an id attribute and child tags, which VimChoiceImageValidator
 * restricts to VimChoiceImageOption entries.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-choice-image")
@VimTagValidator(validator = VimChoiceImageValidator::class)
@VimTagGroup(canContains = [
    VimChoiceImageOption::class
])
data class VimChoiceImage(
    @VimTagAttribute(name = "id") val id: String,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
