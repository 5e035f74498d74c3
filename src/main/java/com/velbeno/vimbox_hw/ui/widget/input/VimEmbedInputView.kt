package com.velbeno.vimbox_hw.ui.widget.input

import velbeno.words.selfstudy_practice.ui.render.tags.edit_text_input.SelfStudyVimEmbedInputView

/** A gap to type into, standing in a line of text: the self-study one, drawn with its VimEmbedInputViewSpan. */
typealias VimEmbedInputView = SelfStudyVimEmbedInputView
