/*
 * Models the content part of a choice option with children of any content type, typed as
 * BaseVimChoiceContent rather than VimTagContainer.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.AnyContent

@VimContentMarker(contentType = AnyContent)
@ContainsText
@VimTagName(name = "vim-choice-option-content")
data class VimChoiceOptionContent(
    @VimTagValue override val elements: List<VimTag>
) : BaseVimChoiceContent
