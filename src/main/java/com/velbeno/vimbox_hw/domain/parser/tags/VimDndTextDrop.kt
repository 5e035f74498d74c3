/*
 * Models a drop slot in dnd text: drag-ids and sync-id are required Strings, while comment and
 * grammar-node-ids may be absent and are nullable.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-dnd-text-drop")
data class VimDndTextDrop(
    @VimTagAttribute(name = "comment")
    val comment: String?,
    @VimTagAttribute(name = "drag-ids")
    val dragIds: String,
    @VimTagAttribute(name = "sync-id")
    val syncId: String,
    @VimTagAttribute(name = "grammar-node-ids")
    val grammarNodeIds: String?
): VimTag
