/*
 * Declares the analytics callbacks of the lead-generation flow: one for opening each showcase,
 * free-lesson, offer and order screen, plus cross-sell and intro-lesson events that carry a
 * product or an SlaResult outcome.
 */
package velbeno.words.leadgeneration.util.analytics

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct
import velbeno.words.leadgeneration.ui.products.ProductType

interface LeadGenerationAnalytics {

    fun onProductsShowcaseOpen()

    fun onAdultsFreeLessonOpen()

    fun onKidsFreeLessonOpen()

    fun onTeenagersFreeLessonOpen()

    fun onTalksFreeLessonOpen()

    fun onPremiumFreeLessonOpen()

    fun onAdultOfferOpen()

    fun onAdultsOrderOpen()

    fun onKidsOrderFirstStepOpen()

    fun onKidsOrderSecondStepOpen()

    fun onCrossSellBannerClick(product: RecommendedProduct)

    /**
     * errorCode defaults to 0, so callers reporting a result without an error code can omit it,
     * and implementations inherit that default.
     */
    fun onCrossSellProductRequestCompleted(
        mobileFlowType: MobileFlowType,
        result: SlaResult,
        errorCode: Int = 0
    )

    fun onCrossSellSignInClick(productType: ProductType)

    fun slaOnRequestLessonClick(productType: ProductType)

    fun slaIntroLessonRequestCompleted(result: SlaResult, errorCode: Int = 0)
}
