package velbeno.words.messenger.ui.commonchat.widget

/** The chat screen's input, as the translate bar reads and replaces its text. */
interface InputUpdateCallback {
    fun getText(): String

    fun updateInput(value: String)
}
