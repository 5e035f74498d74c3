package velbeno.words.core.domain

/**
 * Opens the app's first screen once the user is signed in.
 */
interface StartAppInteractor {
    fun handleStart()
}
