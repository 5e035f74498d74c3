/*
 * Models one option of a vim-choice-image: a nullable resource-id attribute and child tags marked
 * as any content, text included.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.AnyContent

@VimContentMarker(contentType = AnyContent)
@VimTagName(name = "vim-choice-image-option")
@ContainsText
data class VimChoiceImageOption(
    @VimTagAttribute(name = "resource-id") val resourceId: String?,
    @VimTagValue override val elements: List<VimTag>
): VimTagContainer
