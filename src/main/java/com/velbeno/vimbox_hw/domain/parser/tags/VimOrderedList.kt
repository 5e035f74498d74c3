/*
 * Models the ol tag: optional type plus children declared as list elements, text blocks or
 * sentences; ListValidator is its validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("ol")
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagGroup(canContains = [VimListElement::class, VimTextBlock::class, VimSentence::class])
@VimTagValidator(ListValidator::class)
data class VimOrderedList internal constructor(
    @VimTagValue override val elements: List<VimTag>,
    @VimTagAttribute("type") val type: String?,
) : VimTagContainer {
}
