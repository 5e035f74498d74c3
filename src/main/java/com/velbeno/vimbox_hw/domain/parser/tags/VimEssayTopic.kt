/*
 * Models the vim-essay-topic tag, marked as text content, with its child tags in elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-essay-topic")
@VimContentMarker(ContentTypeMarker.TextContent)
@ContainsText
data class VimEssayTopic(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
