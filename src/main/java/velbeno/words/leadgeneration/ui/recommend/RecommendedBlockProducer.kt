/*
 * Builds the recommended-products feed block and handles taps on its cards. mapData turns a
 * UserProductRecommend into a RecommendBlockInfo by keeping the flagged products and ordering
 * them. mapSyncableState turns a result with no products into None, and observeData collapses a
 * successful emission into a one-element list. onClickProduct logs analytics, picks a screen and
 * navigates to it. For the three web promos it also records a shown entry in preferences, which
 * moves them to the end of later sortings.
 */
package velbeno.words.leadgeneration.ui.recommend

import io.reactivex.Observable

import javax.inject.Inject

import com.github.terrakok.cicerone.androidx.AppScreen

import velbeno.words.core.data.model.ui.UserProductRecommend
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.ui.syncable.FeedSyncableProducer
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendBlockInfo
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedProduct
import velbeno.words.leadgeneration.data.model.ui.recommend.RecommendedPromoProductOrderInfo
import velbeno.words.leadgeneration.data.preferences.LeadGenerationUserPreferences
import velbeno.words.leadgeneration.domain.CheckRecommendedProductsUseCase
import velbeno.words.leadgeneration.ui.products.ProductDescriptionScreen
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics
import velbeno.words.sync_api.ui.FeedSyncableState

class RecommendedBlockProducer @Inject constructor(
    syncDataUseCase: CheckRecommendedProductsUseCase,
    private val router: MvpRouter,
    private val resourceAdapter: AndroidResourceAdapter,
    private val analytics: LeadGenerationAnalytics,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val leadGenerationUserPreferences: LeadGenerationUserPreferences
) : FeedSyncableProducer<UserProductRecommend, RecommendBlockInfo>(syncDataUseCase) {

    override fun getUiDataType(): Class<RecommendBlockInfo> = RecommendBlockInfo::class.java

    /**
     * If the first element, or the list itself when it is empty, is a Success carrying
     * RecommendBlockInfo, the whole list is replaced by a single Success with that info, and any
     * further elements are dropped. Otherwise the list passes through unchanged.
     */
    override fun observeData(): Observable<List<Any>> {
        return super.observeData().map {
            val element = it.firstOrNull() ?: it
            val info = (element as? FeedSyncableState.Success<*>)?.data as? RecommendBlockInfo

            if (info != null) {
                listOf(FeedSyncableState.Success(info, uiDataType))
            } else it
        }
    }

    /**
     * Each flag adds at most one product, and listOfNotNull drops the nulls from false flags. When
     * every flag is false the list is empty, which mapSyncableState then turns into None.
     */
    override fun mapData(recommended: UserProductRecommend): RecommendBlockInfo {
        val products = listOfNotNull(
            if (recommended.isNeedToShowNonNative) RecommendedProduct.NonNative else null,
            if (recommended.isNeedToShowTalks) RecommendedProduct.Talks else null,
            if (recommended.isNeedToShowPremium) RecommendedProduct.Premium else null,
            if (recommended.isNeedToShowNative) RecommendedProduct.Native else null,
            if (recommended.isNeedToShowProductsForTeenager) RecommendedProduct.Teenager else null,
            if (recommended.isNeedToShowProductsForKids) RecommendedProduct.Kids else null,
            if (recommended.isNeedToShowRecommendAnalytics) RecommendedProduct.Analytics else null,
            if (recommended.isNeedToShowRecommendSql) RecommendedProduct.Sql else null,
            if (recommended.isNeedToShowRecommendPython) RecommendedProduct.Python else null,
        )

        return RecommendBlockInfo(sortProducts(products))
    }

    /**
     * Sorts by a fixed rank. sortedBy is stable, so equal ranks keep their mapData order. Example:
     * Premium, Sql (not yet shown) and Python (shown) get ranks 3, 0 and MAX_VALUE, so the result
     * is Sql, Premium, Python.
     */
    private fun sortProducts(products: List<RecommendedProduct>) =
        products
            .map {
                val itemOrder = when (it) {
                    RecommendedProduct.NonNative -> 1
                    RecommendedProduct.Talks -> 2
                    RecommendedProduct.Premium -> 3
                    RecommendedProduct.Native -> 4
                    RecommendedProduct.Teenager -> 5
                    RecommendedProduct.Kids -> 6
                    // A web promo that has not been opened gets rank 0 and goes first. Once
                    // recorded as shown it gets Int.MAX_VALUE and goes after every fixed rank.
                    // Preferences are read again for each of these items.
                    RecommendedProduct.Analytics -> if (!isAlreadyShown(it)) 0 else Int.MAX_VALUE
                    RecommendedProduct.Sql -> if (!isAlreadyShown(it)) 0 else Int.MAX_VALUE
                    RecommendedProduct.Python -> if (!isAlreadyShown(it)) 0 else Int.MAX_VALUE
                }

                itemOrder to it
            }
            .sortedBy { it.first }
            .map { it.second }

    /**
     * A Success with no recommendations becomes None for the same data type, and every other state
     * passes through as is.
     */
    override fun mapSyncableState(syncData: FeedSyncableState<RecommendBlockInfo>): FeedSyncableState<RecommendBlockInfo> {
        return when (syncData) {
            is FeedSyncableState.Success -> when {
                syncData.data.recommendations.isEmpty() -> FeedSyncableState.None(uiDataType)
                else -> syncData
            }

            else -> syncData
        }
    }

    fun onClickProduct(product: RecommendedProduct) {
        // The analytics event fires for every product before the screen is chosen.
        analytics.onCrossSellBannerClick(product)
        val screen: AppScreen = when (product) {
            RecommendedProduct.Native -> ProductDescriptionScreen(
                ProductType.Adult.NativeSpeaker(false)
            )
            RecommendedProduct.Premium -> ProductDescriptionScreen(
                ProductType.Adult.Premium(false)
            )
            RecommendedProduct.Kids -> ProductDescriptionScreen(
                ProductType.Child.Kid(false)
            )
            RecommendedProduct.Teenager -> ProductDescriptionScreen(
                ProductType.Child.School(false)
            )
            RecommendedProduct.NonNative -> ProductDescriptionScreen(
                ProductType.Adult.English(false)
            )
            // Talks uses a screen supplied by the feature request rather than a product
            // description screen.
            RecommendedProduct.Talks -> featureRequest.getTalksScreen()
            // The web promos are recorded as shown before navigation, so the next sorting places
            // them last.
            RecommendedProduct.Sql -> {
                setIsAlreadyShown(product)

                // Opens an external page, titled with the product's title text.
                featureRequest.browserScreen(
                    "https://skills.example/sql?source_type=cross-sell&manager=Doe&workflow=skills&service=skills&product=mainpage_sql&utm_source=Exampleapp&utm_medium=Exampleapp_Android&utm_campaign=allstudents&utm_term=22-01-2021&utm_content=banner_page_lessons",
                    resourceAdapter.getText(product.title)
                )
            }
            RecommendedProduct.Python -> {
                setIsAlreadyShown(product)

                featureRequest.browserScreen(
                    "https://promo.skills.example/python?source_type=cross-sell&manager=doe&workflow=skills&service=python&product=tilda_mainpage_python&utm_medium=exampleapp&utm_source=exampleapp_android&utm_campaign=allstudents&utm_term=26-02-2021&utm_content=banner",
                    resourceAdapter.getText(product.title)
                )
            }
            RecommendedProduct.Analytics -> {
                setIsAlreadyShown(product)

                featureRequest.browserScreen(
                    "https://promo.skills.example/data_analytics?source_type=cross-sell&manager=doe&workflow=skills&service=profession_data_analytics&product=mainpage_profession_data_analytics&utm_medium=exampleapp&utm_source=exampleapp_android&utm_campaign=allstudents&utm_term=26-02-2021&utm_content=banner",
                    resourceAdapter.getText(product.title)
                )
            }
        }

        router.navigateTo(screen)
    }

    /**
     * Stored entries are matched by the qualified name of the product's class. When no entry
     * exists, the product counts as not shown.
     */
    private fun isAlreadyShown(product: RecommendedProduct): Boolean {
        val orderInfo = leadGenerationUserPreferences.orderInfo.get()
        val info = orderInfo.find { it.className == product::class.qualifiedName }
        return info?.isAlreadyShown ?: false
    }

    private fun setIsAlreadyShown(product: RecommendedProduct) {
        // A product whose class has no qualified name is never recorded.
        val name = product::class.qualifiedName ?: return
        val currentOrderInfo = leadGenerationUserPreferences.orderInfo.get()

        // An entry is added only when none exists for this name. Repeated clicks never create
        // duplicates, and an existing entry, even one with isAlreadyShown false, is left
        // unchanged.
        if (currentOrderInfo.find { it.className == name } == null) {
            val orderInfo = leadGenerationUserPreferences.orderInfo
            // The stored list is rebuilt with the new entry appended and written back through set.
            orderInfo.set(currentOrderInfo + RecommendedPromoProductOrderInfo(name, true))
        }
    }
}
