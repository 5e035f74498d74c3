package velbeno.words.core.ui.progress

/**
 * Finds the progress indicator that a subscription's key names.
 */
interface ProgressIndicatorHolder {
    fun getProgressIndicatorByKey(key: String): ProgressIndicator?
}
