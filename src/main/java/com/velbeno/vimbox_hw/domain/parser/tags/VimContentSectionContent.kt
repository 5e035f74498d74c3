/*
 * Models the body of a content section, holding child tags of any content type, text included.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.AnyContent

@VimTagName(name = "vim-content-section-content")
@VimContentMarker(contentType = AnyContent)
@ContainsText
data class VimContentSectionContent(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
