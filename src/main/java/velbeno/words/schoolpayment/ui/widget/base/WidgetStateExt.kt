/*
 * Runs the action only when the receiver is of the reified type.
 */
package velbeno.words.schoolpayment.ui.widget.base

inline fun <reified T> Any.ifMatch(action: (T) -> Unit) {
    if (this is T) action(this)
}
