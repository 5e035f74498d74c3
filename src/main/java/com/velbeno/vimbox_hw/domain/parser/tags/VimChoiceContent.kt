/*
 * Choice content tag accepting any child content, typed as BaseVimChoiceContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-choice-content")
@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimChoiceContent(
    @VimTagValue
    override val elements: List<VimTag>
): BaseVimChoiceContent
