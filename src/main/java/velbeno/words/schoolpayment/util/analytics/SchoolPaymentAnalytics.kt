/*
 * Declares the analytics events for school payment: screen opening, pay clicks and completions per
 * PaymentFlow and TalksPayMode, and package purchases. It also pairs sla start and completion
 * calls for price-set loading, direct pay, card pay and promocode activation.
 */
package velbeno.words.schoolpayment.util.analytics

import velbeno.words.core.data.model.talks.TalksPayMode
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.ui.flow.PaymentFlow

interface SchoolPaymentAnalytics {
    fun onPaymentScreenOpened(flowType: PaymentFlow)
    fun onPayClicked(flowType: PaymentFlow, mode: TalksPayMode)
    fun onPaymentCompleted(flowType: PaymentFlow, mode: TalksPayMode, code: Int, result: SlaResult)
    fun onBuyPackage(isAnonymous: Boolean, isTrainingSuccess:Boolean, completedTrainingsCount:Int)


    fun slaPricesetLoading()
    /**
     * errorCode defaults to 0 when omitted, as in the other completion methods.
     */
    fun slaPricesetLoadingCompleted(result: SlaResult, errorCode: Int = 0)
    fun slaChoosedPackage()
    fun slaOnClickDirectPay()
    fun slaOnClickDirectPayCompleted(result: SlaResult, errorCode: Int = 0)

    fun slaOnClickCardPay()
    fun slaOnClickCardPayCompleted(result: SlaResult, errorCode: Int = 0)
    fun slaPromocodeActivationCompleted(result: SlaResult, errorCode: Int = 0)

    fun onPricesLoadingResult(flowType: PaymentFlow, result: SlaResult, errorCode: Int = 0)
    fun onSendPromocode()

}
