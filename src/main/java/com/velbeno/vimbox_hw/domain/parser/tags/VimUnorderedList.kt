/*
 * Models the "ul" list tag, a container whose children ListValidator is declared to check.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("ul")
@VimTagValidator(validator = ListValidator::class)
@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
data class VimUnorderedList(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
