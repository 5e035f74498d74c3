package com.velbeno.vimbox_hw.domain.parser.tags

/** One accepted answer of a math-input, as a formula. */
@VimTagName("math-input-answer")
@ContainsText
@VimContentMarker(contentType = ContentTypeMarker.TextContent)
data class VimMathInputAnswer(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
