/*
 * Interactive blockquote variant marked to ignore unknown attributes; it keeps importance and
 * style and exposes importance unchanged.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

@ContainsText
@IgnoreUnknownAttributes
@VimTagName("vim-blockquote-interactive")
@VimContentMarker(ContentTypeMarker.AnyContent)
data class VimBlockquote3(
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
     * There is no colour field, so this is always null.
     */
    override val colorStr: String?
        get() = null
}
