/*
 * Defines the closed set of commands a payment flow can emit. Because the class is sealed, a
 * `when` over PaymentFlowCmd can cover every case without an else branch, and each data class
 * compares equal by its fields.
 */
package velbeno.words.schoolpayment.ui.flow.controller

import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode

sealed class PaymentFlowCmd {
    data class PaymentSuccessCmd(val productId: Long) : PaymentFlowCmd()

    data class ConfirmPaymentCmd(
        val url: String,
        val positionId: Int,
        val productId: Long
    ) : PaymentFlowCmd()

    data class PaymentFinishedCmd(
        val mode: SchoolPaymentLaunchMode,
        val productId: Long
    ) : PaymentFlowCmd()

    data class ClosePaymentCmd(val mode: SchoolPaymentLaunchMode) : PaymentFlowCmd()

    data class ColdStartCmd(
        val mode: SchoolPaymentLaunchMode,
        val hasCredit: Boolean
    ) : PaymentFlowCmd()

    /**
     * Records which of the three screens, Prices, Confirm or Success, the back action came from.
     */
    data class BackCmd(val from: BackCmdSource): PaymentFlowCmd() {
        enum class BackCmdSource {
            Prices,
            Confirm,
            Success
        }
    }

    data class OpenSelectLevelCmd(val productId: Long) : PaymentFlowCmd()
}
