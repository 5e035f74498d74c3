/*
 * Contract for an object that reports whether it consumed a back press.
 */
package velbeno.words.schoolpayment.ui.flow.controller.back

interface FlowBackHandler {
    fun backHandled(): Boolean
}
