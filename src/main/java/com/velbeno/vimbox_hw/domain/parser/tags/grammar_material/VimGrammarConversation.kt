package com.velbeno.vimbox_hw.domain.parser.tags.grammar_material

import com.velbeno.vimbox_hw.domain.parser.tags.ContainsText
import com.velbeno.vimbox_hw.domain.parser.tags.ContentTypeMarker
import com.velbeno.vimbox_hw.domain.parser.tags.IgnoreUnknownAttributes
import com.velbeno.vimbox_hw.domain.parser.tags.VimContentMarker
import com.velbeno.vimbox_hw.domain.parser.tags.VimTag
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagName
import com.velbeno.vimbox_hw.domain.parser.tags.VimTagValue

/** A conversation that shows a rule of a grammar material. */
@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-grammar-conversation")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimGrammarConversation(
    @VimTagValue override val elements: List<VimTag>
) : VimTagContainer
