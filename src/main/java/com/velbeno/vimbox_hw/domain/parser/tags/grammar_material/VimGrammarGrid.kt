package com.velbeno.vimbox_hw.domain.parser.tags.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.ContainsText
import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreUnknownAttributes
import com.velbeno.vimbox_hw.domain.parser.tags.VimContentMarker
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagName
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValue

/** A grid of a grammar material: its cells side by side. */
@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-grammar-grid")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimGrammarGrid(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
