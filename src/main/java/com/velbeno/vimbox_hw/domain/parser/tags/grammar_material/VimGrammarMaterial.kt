package com.velbeno.vimbox_hw.domain.parser.tags.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.ContainsText
import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreUnknownAttributes
import com.velbeno.vimbox_hw.domain.parser.tags.VimContentMarker
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagName
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValue

/** The grammar material of a step: its sections, tables, grids, mistakes and conversations. */
@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-grammar-material")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimGrammarMaterial(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
