/*
 * Models the vim-order-word tag: required id, optional grammar-node-ids, and children typed as
 * VimOrderWordItem, with OrderWordValidator as validator.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-order-word")
@VimTagGroup(canContains = [VimOrderWordItem::class])
@VimTagValidator(OrderWordValidator::class)
data class VimOrderWord internal constructor(
    @VimTagAttribute("id") val id: String,
    @VimTagAttribute("grammar-node-ids") val grammarNodeIds: String?,
    @VimTagValue override val elements: List<VimOrderWordItem>,
) : VimTagContainer {
}
