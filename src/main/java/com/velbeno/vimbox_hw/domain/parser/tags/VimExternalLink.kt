/*
 * Models the a tag as a link: href is required, target and rel may be absent, and child tags go
 * into elements. Its group lists header, blockquote, image, dot, marked text and word tags.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("a")
@VimTagGroup(VimHeader1::class, VimHeader2::class, VimHeader3::class,
    VimBlockquote::class, VimImage::class, VimDot::class,
    VimMarkedText::class, VimWord::class
)
@ContainsText
data class VimExternalLink(

    @VimTagAttribute("href")
    val link: String,

    @VimTagValue
    override val elements: List<VimTag>,

    @VimTagAttribute("target")
    val target: String?,

    @VimTagAttribute("rel")
    val rel: String?
) : VimTagContainer
