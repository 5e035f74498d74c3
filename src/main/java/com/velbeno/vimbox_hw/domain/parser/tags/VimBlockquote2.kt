/*
 * Blockquote variant with only importance and style attributes; importance is exposed unchanged
 * through IBlockquoteTag.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("vim-blockquote")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimBlockquote2(
    @VimTagAttribute("importance")
    val importance: String?,
    @VimTagAttribute("style")
    val style: String?,
    @VimTagValue
    override val elements: List<VimTag>,
): IBlockquoteTag {
    override val importanceStr: String?
        get() = importance

    /**
     * There is no colour attribute here, so this is always null.
     */
    override val colorStr: String?
        get() = null
}
