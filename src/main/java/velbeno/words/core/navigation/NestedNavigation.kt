package velbeno.words.core.navigation

/**
 * A screen with its own navigation that handles back first.
 */
interface NestedNavigation {
    /** @return true when back was handled here. */
    fun onBackPressed(): Boolean
}
