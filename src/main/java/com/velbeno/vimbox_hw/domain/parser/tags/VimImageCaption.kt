/*
 * Holds a vim-image-caption tag with an optional type attribute and its nested child tags.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-image-caption")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
data class VimImageCaption(
    @VimTagAttribute(name = "type") val type: String?,
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
