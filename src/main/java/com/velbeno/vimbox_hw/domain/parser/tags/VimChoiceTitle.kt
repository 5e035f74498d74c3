/*
 * Models a choice option's title under the tag name vim-choice-option-title, with children marked
 * as text-only content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.TextContent

@ContainsText
@VimTagName(name = "vim-choice-option-title")
@VimContentMarker(contentType = TextContent)
data class VimChoiceTitle(
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
