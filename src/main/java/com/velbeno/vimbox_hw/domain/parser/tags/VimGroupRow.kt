/*
 * Models the vim-groups-row tag with an optional grammar-node-ids attribute and VimGroupItem in
 * its group. VimGroupRowValidator checks its children.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName("vim-groups-row")
@VimTagGroup(VimGroupItem::class)
@VimTagValidator(VimGroupRowValidator::class)
data class VimGroupRow(
    @VimTagAttribute("grammar-node-ids")
    val grammarNodeIds: String?,

    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
