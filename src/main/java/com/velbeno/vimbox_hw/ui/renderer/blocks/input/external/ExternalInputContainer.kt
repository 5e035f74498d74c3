package com.velbeno.vimbox_hw.ui.renderer.blocks.input.external

/** The screen that shows the input field of an inline gap at its bottom, above the keyboard. */
interface ExternalInputContainer {
    fun showInput(input: ExternalInputView, onClosedByUser: (String?) -> Unit)
    fun removeInput(input: ExternalInputView)
}
