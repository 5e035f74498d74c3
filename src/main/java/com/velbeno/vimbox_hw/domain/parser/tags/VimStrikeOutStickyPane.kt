/*
 * Models the "vim-sticky-pane-strike-out" tag, a container with one optional attribute and child
 * tags.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * The canContains list names VimStrikeOutHint and VimStrikeOut as its child types; unlike the
 * hint, it carries no IgnoreUnknownAttributes annotation.
 */
@VimContentMarker(ContentTypeMarker.AnyContent)
@VimTagGroup(
    canContains = [
        VimStrikeOutHint::class,
        VimStrikeOut::class,
    ],
)
@VimTagName("vim-sticky-pane-strike-out")
data class VimStrikeOutStickyPane(
    @VimTagAttribute("delimeter")
    val delimeter: String?,
    @VimTagValue override val elements: List<VimTag>,
) : VimTagContainer
