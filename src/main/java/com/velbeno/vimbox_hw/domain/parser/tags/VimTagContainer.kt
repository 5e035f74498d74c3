package com.velbeno.vimbox_hw.domain.parser.tags

/** A tag holding child nodes, in document order. */
interface VimTagContainer : VimTag {
    val elements: List<VimTag>
}
