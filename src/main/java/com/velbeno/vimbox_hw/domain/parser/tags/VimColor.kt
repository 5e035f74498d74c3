/*
 * Models a vim-color tag as a list of child tags marked as text content.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.TextContent

@VimTagName(name = "vim-color")
@VimContentMarker(contentType = TextContent)
@ContainsText
data class VimColor(@VimTagValue override val elements: List<VimTag>): VimTagContainer
