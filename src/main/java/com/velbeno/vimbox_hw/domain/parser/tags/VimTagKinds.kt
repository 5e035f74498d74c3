package com.velbeno.vimbox_hw.domain.parser.tags

/** The quote tags (blockquote, vim-blockquote, vim-blockquote-interactive). */
interface IBlockquoteTag : VimTagContainer {
    val colorStr: String?
    val importanceStr: String?
}

/** The image sets, plain and interactive. */
interface IVimImageSetTag : VimTagContainer

/** The conversations, plain and interactive. */
interface IVimConversationTag : VimTagContainer

/** The media containers, plain and interactive: media beside content. */
interface MediaContainer : VimTagContainer {
    val imageWidth: String
}

/** The two parts of a media container. */
interface VimMediaElement : VimTagContainer

/** The content of a choice and of its options. */
interface BaseVimChoiceContent : VimTagContainer

/** A word of the dictionary in the text, by its meaning. */
abstract class AbstractVimWord : VimTagContainer {
    abstract val meaningId: String?
}
