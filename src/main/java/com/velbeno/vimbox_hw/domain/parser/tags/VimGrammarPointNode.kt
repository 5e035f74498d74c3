/*
 * Models the vim-grammar-point-node tag, which has no child list and two optional ids read from
 * the grammar-node-id and grammar-point-id attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-grammar-point-node")
data class VimGrammarPointNode(
    @VimTagAttribute("grammar-node-id")
    val nodeId: String?,

    @VimTagAttribute("grammar-point-id")
    val pointId: String?
) : VimTag
