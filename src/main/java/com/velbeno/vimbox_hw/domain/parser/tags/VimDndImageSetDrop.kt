/*
 * Models the vim-dnd-image-set-drop tag as a leaf with no child elements. Its four attributes map
 * to constructor fields: comment alone is nullable, and the other three are non-null Strings.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@VimTagName(name = "vim-dnd-image-set-drop")
@IgnoreUnknownAttributes
data class VimDndImageSetDrop(
    @VimTagAttribute(name = "comment")
    val  comment: String?,
    @VimTagAttribute(name = "drag-ids")
    val dragIds: String,
    @VimTagAttribute(name = "resource-id")
    val resourceId: String,
    @VimTagAttribute(name = "sync-id")
    val syncId: String
): VimTag
