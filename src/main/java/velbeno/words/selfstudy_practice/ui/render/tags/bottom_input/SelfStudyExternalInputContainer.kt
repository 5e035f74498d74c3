/*
 * Hosts the external input view; onClosedByUser receives its text when the user closes it.
 */
package velbeno.words.selfstudy_practice.ui.render.tags.bottom_input

interface SelfStudyExternalInputContainer {
    fun showInput(input: SelfStudyExternalInputView, onClosedByUser: (String) -> Unit, isNeedToShowKeyboard: Boolean)
    fun removeInput(input: SelfStudyExternalInputView)
}
