/*
 * Delay value the presenter passes to the view, together with the streak data, on each view
 * attach.
 */
package velbeno.words.selfstudy.ui.streak

internal const val INITIAL_DELAY = 500L
