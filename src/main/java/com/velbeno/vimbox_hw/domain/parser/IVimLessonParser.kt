package com.velbeno.vimbox_hw.domain.parser

import com.velbeno.vimbox_hw.domain.parser.tags.VimTagContainer

/** Turns a step's markup into its tree of tags. */
interface IVimLessonParser {
    fun parse(xml: String): VimTagContainer
}
