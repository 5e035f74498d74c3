package com.velbeno.vimbox_hw.domain.parser.tags

/** A plain image inside a section title. */
@VimTagName("img")
@IgnoreUnknownAttributes
data class VimImg(
    @VimTagAttribute("src") val src: String?
) : VimTag
