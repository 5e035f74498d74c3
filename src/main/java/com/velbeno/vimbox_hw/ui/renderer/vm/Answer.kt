package com.velbeno.vimbox_hw.ui.renderer.vm

/** A variant of a select. */
data class Answer(val value: String, val correct: Boolean)
