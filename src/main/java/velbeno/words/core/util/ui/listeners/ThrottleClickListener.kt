/*
 * Sets a ThrottleClickListener built from debounce, default 1000, and action.
 */
package velbeno.words.core.util.ui.listeners

import android.view.View

fun View.setThrottleClickListener(debounce: Long = 1000L, action: (View) -> Unit) {
    setOnClickListener(ThrottleClickListener(debounce, action))
}
