/*
 * Data holder for a vim-media-container-content tag: a VimMediaElement marked AnyContent that
 * keeps its child VimTag elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-media-container-content")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimMediaContainerContent(
    @VimTagValue
    override val elements: List<VimTag>,
) : VimMediaElement
