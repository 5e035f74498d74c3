/*
 * Models a vim-content-section tag: children of any content type with text allowed, grouped with
 * VimContentSectionTitle and VimContentSectionContent.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.AnyContent

@VimTagName(name = "vim-content-section")
@VimContentMarker(contentType = AnyContent)
@VimTagGroup(canContains = [
    VimContentSectionTitle::class,
    VimContentSectionContent::class
])
@ContainsText
data class VimContentSection(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
