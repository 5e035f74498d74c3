package com.velbeno.vimbox_hw.domain.parser.tags

/** The kinds of content a [VimContentMarker] tag may hold. */
enum class ContentTypeMarker {
    /** Blocks and text ([ANY_CONTENT]). */
    AnyContent,

    /** Text and its inline tags ([TEXT_CONTENT]). */
    TextContent
}
