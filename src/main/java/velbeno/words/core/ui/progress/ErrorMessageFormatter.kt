package velbeno.words.core.ui.progress

/**
 * Turns an error into the text a user is shown.
 */
interface ErrorMessageFormatter {
    fun errorToText(error: Throwable): CharSequence
}
