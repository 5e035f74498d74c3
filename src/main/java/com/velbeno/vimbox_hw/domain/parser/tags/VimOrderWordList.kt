/*
 * Models the vim-order-word-list tag: optional type attribute and VimOrderWord children, with
 * OrderWordListValidator named as validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-order-word-list")
@VimTagGroup(canContains = [VimOrderWord::class])
@VimTagValidator(OrderWordListValidator::class)
data class VimOrderWordList(
    @VimTagAttribute("type") val type: String?,
    @VimTagValue override val elements: List<VimOrderWord>
) : VimTagContainer {
}
