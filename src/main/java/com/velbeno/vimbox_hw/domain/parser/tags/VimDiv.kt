/*
 * Div tag marked as AnyContent rather than TextContent, with five optional string attributes; the
 * class attribute is stored as cls because class is a Kotlin keyword.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagName("div")
data class VimDiv(
    @VimTagValue override val elements: List<VimTag>,

    @VimTagAttribute("class") val cls: String?,
    @VimTagAttribute("style") val style: String?,
    @VimTagAttribute("float") val float: String?,
    @VimTagAttribute("align") val align: String?,
    @VimTagAttribute("disable-score-activities") val disableScoreActivities: String?
) : VimTagContainer
