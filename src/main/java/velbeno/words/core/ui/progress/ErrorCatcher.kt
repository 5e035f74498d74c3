package velbeno.words.core.ui.progress

interface ErrorCatcher {
    /**
     * Returns true when the error has been handled.
     */
    fun showError(exception: Exception): Boolean
}
