package velbeno.words.core.ui.progress

/**
 * Handed along with an error to each catcher; a catcher sets shouldBreak once it has dealt with
 * the error, so the ones after it leave it alone.
 */
data class ShouldBreakHolder(var shouldBreak: Boolean = false)
