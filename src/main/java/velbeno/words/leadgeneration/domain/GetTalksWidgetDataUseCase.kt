package velbeno.words.leadgeneration.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.EnabledFeatures
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.data.model.ui.UserProductRecommend
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.data.model.TalksWidgetStatus

/**
 * The Talks block of the feed: hidden, a sale showcase when Talks are on and recommended, or the
 * user's own Talks product.
 */
class GetTalksWidgetDataUseCase @Inject constructor(
    private val checkRecommendedProductsUseCase: CheckRecommendedProductsUseCase,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val enabledFeaturesProvider: EnabledFeaturesProvider
) {

    fun get(): TalksWidgetStatus =
        status(enabledFeaturesProvider.getEnabledFeaturesFromCache(), checkRecommendedProductsUseCase.getRecommend(),
            featureRequest.getSchoolProductsInfo())

    fun observe(): Observable<TalksWidgetStatus> =
        Observable.combineLatest(
            enabledFeaturesProvider.observeEnabledFeatures(),
            checkRecommendedProductsUseCase.createCacheObservable(),
            // the school's products come in a sync of their own, maybe after the other two
            featureRequest.getSchoolProductsInfoObs(),
            { features, recommend, products -> status(features, recommend, products) }
        )

    private fun status(features: EnabledFeatures, recommend: UserProductRecommend, products: SchoolProductsInfo): TalksWidgetStatus = when {
        products.products.any { it.isTalks } -> TalksWidgetStatus.HasProduct
        features.talks && recommend.isNeedToShowTalks -> TalksWidgetStatus.Showcase(features.talksSale)
        else -> TalksWidgetStatus.Hide
    }
}
