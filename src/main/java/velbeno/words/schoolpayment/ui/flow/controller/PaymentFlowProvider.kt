/*
 * Exposes a single out function that accepts PaymentFlowCmd values.
 */
package velbeno.words.schoolpayment.ui.flow.controller

interface PaymentFlowProvider {
    val out: (PaymentFlowCmd) -> Unit
}
