/*
 * Contract for showing and hiding a loading state, with error handling inherited from
 * ErrorCatcher.
 */
package velbeno.words.core.ui.progress

interface ProgressIndicator : ErrorCatcher {
    fun showProgress()
    fun hideProgress()

    /**
     * The default reports every error as unhandled, leaving it to the caller.
     */
    override fun showError(exception: Exception): Boolean = false // если true - ошибка обработана
}
