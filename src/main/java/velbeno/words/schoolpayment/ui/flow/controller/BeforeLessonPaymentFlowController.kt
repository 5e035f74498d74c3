/*
 * Translates each payment flow command into a navigation step for a payment launched before a
 * lesson. In-flow screens (prices, confirm, success) are pushed on flowRouter. Leaving the flow
 * goes either to the knowledge level selection through featureRequest or to the app's start
 * handling through startAppInteractor. Only back from the price list uses globalRouter.
 */
package velbeno.words.schoolpayment.ui.flow.controller

import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.ui.confirm.ConfirmScreen
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.prices.main.PricesScreen
import velbeno.words.schoolpayment.ui.result.PaySuccessScreen

class BeforeLessonPaymentFlowController(
    private val flowRouter: MvpRouter,
    private val globalRouter: MvpRouter,
    private val featureRequest: SchoolPaymentFeatureRequest,
    private val startAppInteractor: StartAppInteractor,
    private val mode: SchoolPaymentLaunchMode,
) : PaymentFlowProvider {
    /**
     * PaymentFinishedCmd and OpenSelectLevelCmd both end at level selection with the command's
     * productId. ClosePaymentCmd reruns the start handling instead of popping the flow.
     */
    override val out: (PaymentFlowCmd) -> Unit = {
        when (it) {
            is PaymentFlowCmd.ColdStartCmd -> flowRouter.newRootScreen(PricesScreen(mode))
            is PaymentFlowCmd.PaymentFinishedCmd -> featureRequest.openSelectKnowledgeLevelScreen(it.productId)
            is PaymentFlowCmd.ClosePaymentCmd -> startAppInteractor.handleStart()
            is PaymentFlowCmd.PaymentSuccessCmd -> flowRouter.navigateTo(PaySuccessScreen(mode.showToolbar, it.productId))
            is PaymentFlowCmd.ConfirmPaymentCmd -> flowRouter.navigateTo(ConfirmScreen(it.url, it.positionId, mode.showToolbar, it.productId))
            is PaymentFlowCmd.OpenSelectLevelCmd -> featureRequest.openSelectKnowledgeLevelScreen(it.productId)
            is PaymentFlowCmd.BackCmd -> when (it.from) {
                // Back from success also reruns start handling. Any other source, such as Confirm,
                // does nothing here.
                PaymentFlowCmd.BackCmd.BackCmdSource.Prices -> globalRouter.back()
                PaymentFlowCmd.BackCmd.BackCmdSource.Success -> startAppInteractor.handleStart()
                else -> {}
            }
        }
    }
}
