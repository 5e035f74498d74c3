/*
 * Decides, for each product the app can recommend, whether to show it, and fits into the shared
 * sync machinery through BaseSyncDataUseCase. The server's recommended list comes from
 * RecommendedProductsUseCase, and each emission is checked against the user's current school
 * products and adult status. getRecommend blocks on that same stream for one snapshot, so it waits
 * until the first value arrives.
 */
package velbeno.words.leadgeneration.domain

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.model.ui.UserProductRecommend
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences
import velbeno.words.leadgeneration.domain.sync.LeadgenerationSyncCategory
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.SyncCategory
import velbeno.words.sync_api.domain.syncdata.BaseSyncDataUseCase

/**
 * Which products to recommend: those the server recommends and the user has not got yet. Kids'
 * products only for adults (parents) who have not hidden the kids block.
 */
class CheckRecommendedProductsUseCase @Inject constructor(
    syncManager: CategorySyncManager,
    private val userPreferences: LeadGenerationUserPreferences,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val userInfoUseCase: UserMobileProfileInfoUseCase,
    private val recommendedProductsUseCase: RecommendedProductsUseCase
) : BaseSyncDataUseCase<UserProductRecommend>(syncManager) {

    override fun getCategory(): SyncCategory = LeadgenerationSyncCategory

    /**
     * The cache counts as present once the recommended-products preference has been written,
     * whatever its value.
     */
    override fun hasCache(): Boolean = userPreferences.productsRecommendedForUser.isSet

    /**
     * Each emission of the recommended list is checked against the school products read at that
     * moment, so a change in owned products alone emits nothing new.
     */
    override fun createCacheObservable(): Observable<UserProductRecommend> =
        recommendedProductsUseCase.observe().map { toRecommend(it) }

    /** The recommendation as it is now. */
    fun getRecommend(): UserProductRecommend = createCacheObservable().blockingFirst()

    private fun toRecommend(recommended: List<ProductsRecommendedByApp>): UserProductRecommend {
        // Owned products are mapped into the same enum as the server's list, so the in checks
        // below compare like with like.
        val has = featureRequest.getSchoolProductsInfo().products.map { ProductsRecommendedByApp.fromMSTK(it.flowType.mSTK) }
        // Example: the server recommends Premium and Talks, and the user owns Talks; then
        // show(Premium) is true, show(Talks) is false, and any product not recommended is false.
        fun show(product: ProductsRecommendedByApp) = product in recommended && product !in has
        // Kids and Teenager need both this and show(): a non-adult, or an adult who hid the kids
        // block, sees neither even when recommended.
        val kidsAllowed = userInfoUseCase.isAdult() && !userPreferences.isKidsBlockHidden().get()
        return UserProductRecommend(
            isNeedToShowNative = show(ProductsRecommendedByApp.Native),
            isNeedToShowPremium = show(ProductsRecommendedByApp.Premium),
            isNeedToShowTalks = show(ProductsRecommendedByApp.Talks),
            isNeedToShowProductsForKids = kidsAllowed && show(ProductsRecommendedByApp.Kids),
            isNeedToShowProductsForTeenager = kidsAllowed && show(ProductsRecommendedByApp.Teenager),
            isNeedToShowNonNative = show(ProductsRecommendedByApp.NonNative),
            isNeedToShowRecommendSql = show(ProductsRecommendedByApp.Sql),
            isNeedToShowRecommendPython = show(ProductsRecommendedByApp.Python),
            isNeedToShowRecommendAnalytics = show(ProductsRecommendedByApp.Analytics)
        )
    }
}
