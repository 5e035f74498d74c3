/*
 * Implements LeadGenerationAnalytics by turning each callback into a trackEventControl call with a
 * fixed event name, optionally filling event parameters through the trailing lambda. The injected
 * AnalyticsTracker list is handed to AnalyticsTrackerBase. Products and flow types become strings
 * through getSlaString, and where that can yield null the event is skipped. The class has no
 * fields of its own.
 */
package velbeno.words.leadgeneration.util.analytics

import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.util.analytics.AnalyticsTracker
import velbeno.words.core.util.analytics.AnalyticsTrackerBase
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.trackEventControl
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.getSlaString

/**
 * JvmSuppressWildcards keeps the Java signature as List<AnalyticsTracker> rather than a wildcard
 * list, so an injected list of trackers can match it.
 */
class LeadGenerationAnalyticsTrackerImpl @Inject constructor(
        tracker: List<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTrackerBase(tracker), LeadGenerationAnalytics {

    override fun onProductsShowcaseOpen() {
        trackEventControl("onboarding products screen")
    }

    override fun onAdultsFreeLessonOpen() {
        trackEventControl("onboarding adults info screen")
    }

    override fun onKidsFreeLessonOpen() {
        trackEventControl("onboarding kids info screen")
    }

    override fun onTeenagersFreeLessonOpen() {
        trackEventControl("onboarding teens info screen")
    }

    override fun onTalksFreeLessonOpen() {
        trackEventControl("onboarding talks info screen")
    }

    override fun onPremiumFreeLessonOpen() {
        trackEventControl("onboarding premium info screen")
    }

    override fun onAdultOfferOpen() {
        trackEventControl("onboarding offer screen")
    }

    override fun onAdultsOrderOpen() {
        trackEventControl("onboarding adults order screen")
    }

    override fun onKidsOrderFirstStepOpen() {
        trackEventControl("onboarding kids order step 1 screen")
    }

    override fun onKidsOrderSecondStepOpen() {
        trackEventControl("onboarding kids order step 2 screen")
    }

    override fun onCrossSellBannerClick(product: RecommendedProduct) {
        // A product without an SLA string is not reported at all; otherwise the string is sent
        // under the product key.
        product.getSlaString()?.let { productString ->
            trackEventControl("cross sell banner shown") {
                it.put("product", productString)
            }
        }
    }

    override fun onCrossSellProductRequestCompleted(
        mobileFlowType: MobileFlowType,
        result: SlaResult,
        errorCode: Int
    ) {
        // The flow's string becomes part of the event name itself, so each flow type produces a
        // distinct event name; a flow whose string is null sends nothing.
        mobileFlowType.getSlaString()?.let { productName ->
            trackEventControl("cross sell $productName request completed") {
                it.put("status", result.value)
                it.put("code", errorCode)
                // request_id is added only when the result carries one, so otherwise the key is
                // absent.
                result.requestId?.let { id ->
                    it.put("request_id", id)
                }
            }
        }
    }

    override fun onCrossSellSignInClick(productType: ProductType) {
        trackEventControl("cross sell clicked sign up") {
            it.put("product", productType.getSlaString())
        }
    }

    override fun slaOnRequestLessonClick(productType: ProductType) {
        trackEventControl("introlesson requested") {
            it.put("product", productType.getSlaString())
        }
    }

    override fun slaIntroLessonRequestCompleted(result: SlaResult, errorCode: Int) {
        trackEventControl("introlesson request completed") {
            it.put("status", result.value)
            // code is always sent, and holds 0 when the caller omitted errorCode.
            it.put("code", errorCode)
        }
    }
}
