package com.velbeno.vimbox_hw.ui.renderer.blocks.input

/**
 * A gap to type into, as [InputPresenterDelegate] drives it: its text and placeholder, whether it
 * has an answer to check against, and the marks of the answer status.
 */
interface InputViewAdapter {
    var hasAnswer: Boolean
    var text: String?
    var placeholder: String
    val edited: Boolean
    fun setCorrectness(correct: Boolean?)
    fun setHintButtonVisibility(visible: Boolean)
    fun setValidationMessage(comment: String)
    fun setOnEnterClickListener(listener: (String) -> Unit)
    fun setTextUpdateListener(listener: (String) -> Unit)
    fun setOnHintClickListener(listener: () -> Unit)
}
