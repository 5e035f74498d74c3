package com.velbeno.vimbox_hw.domain.parser.tags

// nowrap tag
@VimTagName("nobr")
@IgnoreUnknownAttributes
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimNobr internal constructor(
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer {

}
