/*
 * Routes payment flow commands for the default launch. Screens inside the flow go on flowRouter.
 * How the flow is left depends on the launch type: a modal launch dismisses the dialog tagged
 * "SchoolPaymentFragment" on globalRouter, and any other launch exits flowRouter. Cold start
 * chooses the first screen by whether the user has credit.
 */
package velbeno.words.schoolpayment.ui.flow.controller

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.ui.confirm.ConfirmScreen
import velbeno.words.schoolpayment.ui.flow.LaunchType
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.installment.info.schedule.PersonalPaymentScheduleScreen
import velbeno.words.schoolpayment.ui.prices.main.PricesScreen
import velbeno.words.schoolpayment.ui.result.PaySuccessScreen

class DefaultPaymentFlowController(
    private val globalRouter: MvpRouter,
    private val flowRouter: MvpRouter,
    private val featureRequest: SchoolPaymentFeatureRequest,
    private val mode: SchoolPaymentLaunchMode,
) : PaymentFlowProvider {

    override val out: (PaymentFlowCmd) -> Unit = {
        when (it) {
            is PaymentFlowCmd.ColdStartCmd -> if (it.hasCredit) {
                // With credit, the root is the personal payment schedule for the command's
                // mode.flow. Without credit, it is the price list built from the controller's own
                // mode.
                flowRouter.newRootScreen(PersonalPaymentScheduleScreen(it.mode.flow))
            } else {
                flowRouter.newRootScreen(PricesScreen(mode))
            }
            is PaymentFlowCmd.PaymentFinishedCmd -> closePayment(it.mode)
            is PaymentFlowCmd.ClosePaymentCmd -> closePayment(it.mode)
            is PaymentFlowCmd.PaymentSuccessCmd -> flowRouter.navigateTo(
                PaySuccessScreen(mode.showToolbar, it.productId)
            )
            is PaymentFlowCmd.ConfirmPaymentCmd -> flowRouter.navigateTo(
                ConfirmScreen(it.url, it.positionId, mode.showToolbar, it.productId)
            )
            is PaymentFlowCmd.OpenSelectLevelCmd -> {
                // A modal payment dialog is dismissed before level selection is requested. For
                // other launch types the payment flow stays where it is.
                if (mode.type is LaunchType.asModal) globalRouter.exitDialog("SchoolPaymentFragment")
                featureRequest.openSelectKnowledgeLevelScreen(it.productId)
            }
            is PaymentFlowCmd.BackCmd -> when (it.from) {
                // Back from prices, success or confirm closes using the controller's mode, while
                // finish and close commands pass the mode carried by the command. Other back
                // sources do nothing.
                PaymentFlowCmd.BackCmd.BackCmdSource.Prices,
                PaymentFlowCmd.BackCmd.BackCmdSource.Success,
                PaymentFlowCmd.BackCmd.BackCmdSource.Confirm,
                -> closePayment(mode)
                else -> {}
            }
        }
    }

    /**
     * Takes the mode as a parameter so either mode can decide the exit. For example,
     * LaunchType.asModal calls exitDialog, and every other type calls flowRouter.exit().
     */
    private fun closePayment(mode: SchoolPaymentLaunchMode) {
        when (mode.type) {
            is LaunchType.asModal -> globalRouter.exitDialog("SchoolPaymentFragment")
            else -> flowRouter.exit()
        }
    }
}
