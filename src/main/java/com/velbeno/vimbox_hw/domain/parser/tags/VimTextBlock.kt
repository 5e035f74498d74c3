/*
 * Models the "p" tag as a container: child tags in elements, plus nullable style and align
 * attribute strings.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("p")
@IgnoreUnknownAttributes
@VimContentMarker(contentType = ContentTypeMarker.AnyContent)
data class VimTextBlock(
    @VimTagValue
    override val elements: List<VimTag>,
    @VimTagAttribute("style")
    val style: String?,
    @VimTagAttribute("align")
    val align: String?
) : VimTagContainer
