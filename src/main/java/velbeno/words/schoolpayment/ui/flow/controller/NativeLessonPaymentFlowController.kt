/*
 * Routes payment flow commands for a payment started from a native lesson. Screens are pushed on
 * router. Every way out (finish, close, or back from prices, success or confirm) dismisses the
 * dialog tagged "SchoolPaymentFragment" on globalRouter, whatever the launch type.
 */
package velbeno.words.schoolpayment.ui.flow.controller

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.ui.confirm.ConfirmScreen
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.prices.main.PricesScreen
import velbeno.words.schoolpayment.ui.result.PaySuccessScreen

class NativeLessonPaymentFlowController(
    private val router: MvpRouter,
    private val globalRouter: MvpRouter,
    private val featureRequest: SchoolPaymentFeatureRequest,
    private val mode: SchoolPaymentLaunchMode,
) : PaymentFlowProvider {
    override val out: (PaymentFlowCmd) -> Unit = {
        when (it) {
            is PaymentFlowCmd.ColdStartCmd -> router.newRootScreen(PricesScreen(mode))
            is PaymentFlowCmd.PaymentFinishedCmd,
            is PaymentFlowCmd.ClosePaymentCmd,
            -> exit()
            is PaymentFlowCmd.PaymentSuccessCmd -> router.navigateTo(PaySuccessScreen(mode.showToolbar, it.productId))
            is PaymentFlowCmd.ConfirmPaymentCmd -> router.navigateTo(ConfirmScreen(it.url, it.positionId, mode.showToolbar, it.productId))
            is PaymentFlowCmd.OpenSelectLevelCmd -> featureRequest.openSelectKnowledgeLevelScreen(it.productId)
            is PaymentFlowCmd.BackCmd -> when (it.from) {
                // Any other back source is ignored, leaving the current screen in place.
                PaymentFlowCmd.BackCmd.BackCmdSource.Prices,
                PaymentFlowCmd.BackCmd.BackCmdSource.Success,
                PaymentFlowCmd.BackCmd.BackCmdSource.Confirm,
                -> exit()
                else -> {}
            }
        }
    }

    /**
     * Level selection does not go through this, so the dialog stays open when it is requested.
     */
    private fun exit() = globalRouter.exitDialog("SchoolPaymentFragment")
}
