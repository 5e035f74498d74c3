/*
 * Describes the vim-hint-caption tag: a text-containing container that lists thirteen allowed
 * child tag classes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Unlike the VimHintContent list, this one admits VimStrikeText but not VimImage, VimInput or
 * VimSentence.
 */
@VimTagName(name = "vim-hint-caption")
@VimTagGroup(canContains = [
    VimExternalLink::class,
    VimHeader1::class,
    VimHeader2::class,
    VimHeader3::class,
    VimBoldText::class,
    VimStrikeText::class,
    VimTextBlock::class,
    VimBlockquote::class,
    VimExample::class,
    VimDot::class,
    VimMarkedText::class,
    VimWord::class,
    VimWordUserDefined::class
])
@ContainsText
data class VimHintCaption(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
