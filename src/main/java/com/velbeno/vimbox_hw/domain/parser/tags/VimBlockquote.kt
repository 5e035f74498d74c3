/*
 * Blockquote tag; its getters expose importance and the colour from either of its two colour
 * attributes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@VimTagName("blockquote")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimBlockquote(
    @VimTagAttribute("importance")
    val importance: String?,
    @VimTagAttribute("color")
    val color: String?,
    @VimTagAttribute("colour")
    val color2: String?,
    @VimTagAttribute("style")
    val style: String?,
    @VimTagValue
    override val elements: List<VimTag>,
): IBlockquoteTag {
    /**
     * Prefers "color" and falls back to "colour" only when "color" is null, so "red" and "blue"
     * give "red".
     */
    override val colorStr: String?
        get() = color ?: color2

    override val importanceStr: String?
        get() = importance
}
