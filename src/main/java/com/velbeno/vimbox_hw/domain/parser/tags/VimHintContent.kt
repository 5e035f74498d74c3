/*
 * Describes the vim-hint-content tag: a text-containing container that lists fifteen allowed child
 * tag classes.
 */
package com.velbeno.vimbox_hw.domain.parser.tags

/**
 * Compared with VimHintCaption, this list adds VimImage, VimInput and VimSentence and leaves out
 * VimStrikeText, so images may sit in hint content but not in a caption.
 */
@VimTagName(name = "vim-hint-content")
@VimTagGroup(canContains = [
    VimExternalLink::class,
    VimHeader1::class,
    VimHeader2::class,
    VimHeader3::class,
    VimTextBlock::class,
    VimBlockquote::class,
    VimImage::class,
    VimInput::class,
    VimBoldText::class,
    VimExample::class,
    VimDot::class,
    VimMarkedText::class,
    VimWord::class,
    VimWordUserDefined::class,
    VimSentence::class,
])

//todo посмотреть, в каком теге может быть
@ContainsText
data class VimHintContent(
    @VimTagValue
    override val elements: List<VimTag>
) : VimTagContainer
