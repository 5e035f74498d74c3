/*
 * Records payment-screen analytics events. Each override maps a payment step to a named event
 * through trackEventControl, and the lambda's `it` adds parameters such as status, code, mode and
 * request id. The class keeps no state of its own; the injected tracker list is handed to
 * AnalyticsTrackerBase. Flow-aware methods choose the event by PaymentFlow, and a flow that
 * matches no branch sends nothing. SLA methods come in pairs: a start or click event, then a
 * completion event carrying the SlaResult.
 */
package velbeno.words.schoolpayment.util.analytics

import javax.inject.Inject

import velbeno.words.core.data.model.talks.TalksPayMode
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment
import velbeno.words.schoolpayment.ui.flow.isTalksPayment

class SchoolPaymentAnalyticsTrackerImpl @Inject constructor(
    analyticsTrackers: @JvmSuppressWildcards List<AnalyticsTracker>
) : AnalyticsTrackerBase(analyticsTrackers), SchoolPaymentAnalytics {
    override fun onSendPromocode() {
        trackEventControl("payment clicked enter promocode")
    }

    override fun onBuyPackage(isAnonymous: Boolean, isTrainingSuccess: Boolean, completedTrainingsCount: Int) {
        trackEventControl("introlesson clicked sign up")
    }

    override fun slaPricesetLoading() = trackEventControl("payment priceset screen")

    override fun slaPricesetLoadingCompleted(result: SlaResult, errorCode: Int) =
        trackEventControl("payment priceset loading completed") {
            it.put("status", result.value)
            it.put("code", errorCode)
            // The request_id key is added only when the result carries one. A null requestId gives
            // an event with just status and code.
            result.requestId?.let { requestId -> it.put("request_id", requestId) }
        }

    override fun slaPromocodeActivationCompleted(result: SlaResult, errorCode: Int) =
        trackEventControl("payment promocode activation completed") {
            it.put("status", result.value)
            it.put("code", errorCode)
            result.requestId?.let { requestId -> it.put("request_id", requestId) }
        }

    override fun slaChoosedPackage() = trackEventControl("payment choosed package")

    /**
     * This shares its event name with slaOnClickDirectPay. The mode value is the only field that
     * tells the two clicks apart.
     */
    override fun slaOnClickCardPay() =
        trackEventControl("payment clicked to pay") { it.put("mode", "yandex pay") }

    override fun slaOnClickDirectPay() =
        trackEventControl("payment clicked to pay") { it.put("mode", "direct pay") }

    override fun slaOnClickCardPayCompleted(result: SlaResult, errorCode: Int) =
        trackEventControl("payment completed") {
            it.put("status", result.value)
            it.put("code", errorCode)
            it.put("mode", "tinkoff pay")
            result.requestId?.let { requestId -> it.put("request_id", requestId) }
        }

    override fun slaOnClickDirectPayCompleted(result: SlaResult, errorCode: Int) =
        trackEventControl("payment completed") {
            it.put("status", result.value)
            it.put("code", errorCode)
            it.put("mode", "direct pay")
            result.requestId?.let { requestId -> it.put("request_id", requestId) }
        }

    override fun onPaymentScreenOpened(flowType: PaymentFlow) {
        // Only the talks flow logs this event. Every other PaymentFlow passes through without
        // sending anything.
        when {
            flowType.isTalksPayment -> {
                trackEventControl("talks payment screen")
            }
        }
    }

    override fun onPricesLoadingResult(flowType: PaymentFlow, result: SlaResult, errorCode: Int) {
        when {
            flowType.isTalksPayment -> {
                trackEventControl(eventName = "talks priceset loading completed") {
                    it.put("status", result.value)
                    it.put("code", errorCode)
                    result.requestId?.let { requestId -> it.put("request_id", requestId) }
                }
            }
        }
    }

    override fun onPayClicked(flowType: PaymentFlow, mode: TalksPayMode) {
        when {
            flowType.isTalksPayment -> {
                trackEventControl(eventName = "talks pay clicked") {
                    it.put("mode", mode.value)
                }
            }
        }
    }

    override fun onPaymentCompleted(flowType: PaymentFlow, mode: TalksPayMode, code: Int, result: SlaResult) {
        when {
            flowType.isTalksPayment -> {
                trackEventControl(eventName = "talks payment completed") {
                    it.put("mode", mode.value)
                    it.put("status", result.value)
                    it.put("code", code)
                    result.requestId?.let { requestId -> it.put("request_id", requestId) }
                }
            }
            // Branches are checked in order, so a flow that is also a talks payment is logged only
            // as talks payment completed.
            flowType.isSkysmartParentsPayment() -> {
                (flowType as PaymentFlow.SkysmartParents).run {
                    trackEventControl(eventName = "parent_payment_succeeded") {
                        // Inside run, productStk and kidId are read from the cast SkysmartParents
                        // flow. The lambda's `it` is still the event parameter builder.
                        it.put("stk", productStk)
                        it.put("kid_user_id", kidId)
                        it.put("status", result.value)
                        it.put("code", code)
                        result.requestId?.let { requestId -> it.put("request_id", requestId) }
                    }
                }
            }
        }
    }
}
