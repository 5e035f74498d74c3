/*
 * Holds which payment flow to run and whether it is shown modally or as a fragment.
 */
package velbeno.words.schoolpayment.ui.flow

import java.io.Serializable

data class SchoolPaymentLaunchMode(
    val flow: PaymentFlow,
    val type: LaunchType = LaunchType.asModal
) : Serializable {
    val showToolbar: Boolean
        get() = type != LaunchType.asModal
}
