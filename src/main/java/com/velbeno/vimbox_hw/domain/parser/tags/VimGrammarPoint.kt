/*
 * Models the vim-grammar-point tag, with VimGrammarPointNode as its group and its children in
 * elements.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-grammar-point")
@VimTagGroup(VimGrammarPointNode::class)
data class VimGrammarPoint(

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
