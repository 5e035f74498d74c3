/*
 * Models a single vim-column tag whose child tags may be of any content type.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker.AnyContent

@VimTagName(name = "vim-column")
@VimContentMarker(contentType = AnyContent)
data class VimColumn(@VimTagValue override val elements: List<VimTag>): VimTagContainer
