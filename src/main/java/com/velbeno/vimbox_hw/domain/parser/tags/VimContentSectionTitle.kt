/*
 * Models a content section's title: marked as text content, yet its group annotation also lists
 * VimImg as a child.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.TextContent

@VimTagName(name = "vim-content-section-title")
@VimContentMarker(contentType = TextContent)
@VimTagGroup(canContains = [VimImg::class])
@ContainsText
data class VimContentSectionTitle(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
