/*
 * Implements the feature's public API by passing each call on to another object: widgets,
 * recommendations and the Talks status come from injected providers, and the flow screens are
 * built on each read. Most dependencies are Providers, so use cases and widgets are created only
 * when a member is used, and an unscoped provider may hand out a new one on each call. Only
 * requestTalksProduct calls the network directly, through LeadgenApi.
 */
package velbeno.words.leadgeneration.domain

import com.github.terrakok.cicerone.androidx.AppScreen
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.words.core.data.model.ui.UserProductRecommend
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.data.model.ProductsRecommendedByApp
import velbeno.words.leadgeneration.data.model.TalksWidgetStatus
import velbeno.words.leadgeneration.data.model.network.ProductRequest
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.di.RecommendedBlockComponent
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowScreen
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.ui.recommend.RecommendedBlockUnwidget
import velbeno.words.leadgeneration.ui.training.BlockForTrainingCallbackAction
import velbeno.words.leadgeneration.ui.widgets.EntryLessonUnwidget

class LeadGenerationFeatureApiImpl @Inject constructor(
    private val recommendedBlockComponent: Provider<RecommendedBlockComponent.Factory>,
    private val recommendedBlockUnwidgetProvider: Provider<RecommendedBlockUnwidget>,
    private val entryLessonWidgetProvider: Provider<EntryLessonUnwidget>,
    private val getTalksWidgetDataUseCase: Provider<GetTalksWidgetDataUseCase>,
    private val recommendedProducts: Provider<CheckRecommendedProductsUseCase>,
    private val api: LeadgenApi,
    private val userAccountManager: UserAccountManager
) : LeadGenerationFeatureApi {

    override val entryLessonUnwidget: Provider<out Unwidget<*>?> = entryLessonWidgetProvider

    override val recommendedBlockUnwidget: Provider<out Unwidget<*>> = recommendedBlockUnwidgetProvider

    /**
     * Each call builds a new subcomponent with this product and callback bound as instances, so
     * two training cards never share a widget or a callback.
     */
    override fun recommendedBlockForTrainingUnwidget(
        product: ProductsRecommendedByApp,
        callback: (BlockForTrainingCallbackAction) -> Unit
    ): Unwidget<*> = recommendedBlockComponent.get().create(product, callback).unwidget()

    /**
     * A getter, not a stored value: each read blocks on the recommendation stream for a new
     * snapshot.
     */
    override val userProductRecommend: UserProductRecommend
        get() = recommendedProducts.get().getRecommend()

    /**
     * The first get() takes the use case from its Provider; the second computes the status right
     * away from cached features, the current recommendation and the school products.
     */
    override val talksFeedWidgetInfo: TalksWidgetStatus
        get() = getTalksWidgetDataUseCase.get().get()

    /**
     * Emits nothing until enabled features, the recommendation and the school products have each
     * emitted once, then again whenever any of them changes.
     */
    override fun observeTalksFeedWidgetInfo(): Observable<TalksWidgetStatus> = getTalksWidgetDataUseCase.get().observe()

    /**
     * The server's reply is dropped; only completion or the error reaches the caller.
     */
    override fun requestTalksProduct(): Completable =
        api.requestProduct(userAccountManager.userId, ProductRequest(MobileFlowType.Talks())).ignoreElement()

    /**
     * Each read creates a new screen object; all three flow screens pass true to their product
     * type.
     */
    override val kidFlowScreen: AppScreen
        get() = FirstLessonFlowScreen(ProductType.Child.Kid(true))

    override val adultFlowScreen: AppScreen
        get() = FirstLessonFlowScreen(ProductType.Adult.English(true))

    override val schoolFlowScreen: AppScreen
        get() = FirstLessonFlowScreen(ProductType.Child.School(true))

    /**
     * Unlike the flow screens, this returns MultiProductShowcaseScreen itself, the same instance
     * on every read.
     */
    override val leadGenerationScreen: AppScreen
        get() = MultiProductShowcaseScreen
}
