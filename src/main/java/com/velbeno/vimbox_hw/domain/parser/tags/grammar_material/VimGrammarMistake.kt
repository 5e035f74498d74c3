package com.velbeno.vimbox_hw.domain.parser.tags.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.ContainsText
import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreUnknownAttributes
import com.velbeno.vimbox_hw.domain.parser.tags.VimContentMarker
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagName
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValue

/** A typical mistake of a grammar material, set apart. */
@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-grammar-mistake")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimGrammarMistake(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
