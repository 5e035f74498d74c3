/*
 * Runs the product description screen. On first attach it logs analytics and fills the view from
 * delegates built for the injected ProductType: header, content, corporate info and button label.
 * A button click either opens the first-lesson flow or, on a repeat launch, starts a request chain
 * for that product type. Premium goes through PremiumDelegate, and English and NativeSpeaker go
 * through RequestProductUseCase. Those paths end in updateCategoryAndPay, which syncs the product
 * category and then opens payment for the matching product.
 */
package velbeno.words.leadgeneration.ui.products

import android.content.Context

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.network.exceptions.JustException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.R
import velbeno.words.leadgeneration.domain.RequestProductUseCase
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowScreen
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

class ProductDescriptionPresenter @Inject constructor(
    debugPanelSettings: CoreDebugSettings,
    private val productUseCase: RequestProductUseCase,
    context: Context,
    private val productType: ProductType,
    private val router: MvpRouter,
    private val analytics: LeadGenerationAnalytics,
    private val featureRequest: LeadGenerationFeatureRequest,
    private val syncManager: CategorySyncManager
) : MvpBasePresenter<ProductDescriptionView>() {

    /**
     * The header and content delegates are fixed to the constructor's productType, so the
     * presenter never switches type after creation.
     */
    private val headerDelegate = ProductHeaderDelegate(productType)
    private val contentDelegate = ProductContentDelegate(productType)
    private val premiumDelegate =
        PremiumDelegate(
            router,
            productUseCase,
            context,
            debugPanelSettings,
            featureRequest
        )

    /**
     * Runs once, for the first attached view, and tracks analytics before any view state is set.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        trackAnalytic()
        viewState.bindHeader(headerDelegate.headerData)
        // Info items are appended only on a first launch and never for Talks. For example, a
        // first-launch Kid gets its content followed by Item.Kid, while a repeat-launch Kid gets
        // the content alone.
        viewState.content(
            contentDelegate.getContent()
                .asSequence<Any>()
                .modifyIf(productType !is ProductType.Adult.Talks && productType.isFirstLaunch) { it + getInfoItems(productType) }
                .toList()
        )
        // Corporate info is shown only for Premium, and only when the delegate reports a corporate
        // account.
        viewState.showCorporateInfo(
            isPremium(productType) && premiumDelegate.isCorporate()
        )
        // Only a repeat-launch Premium gets the trial sign-up label; every other case,
        // first-launch Premium included, gets the continue label.
        viewState.buttonTitle(
            if (isPremium(productType) && !productType.isFirstLaunch)
                R.string.multiproduct_menu_trial_sign_up
            else R.string.continue_label
        )
    }

    fun clickApplication() {
        // A first launch always opens the first-lesson flow, whatever the product type, and skips
        // the cross-sell analytics below.
        if (productType.isFirstLaunch) {
            router.navigateTo(FirstLessonFlowScreen(productType))
        } else {
            analytics.onCrossSellSignInClick(productType)
            when (productType) {
                is ProductType.Adult.Premium -> {
                    val flowType = MobileFlowType.Premium()
                    // Corporate users must confirm in a dialog before the premium request is
                    // subscribed. Otherwise the same request starts at once. In both paths the
                    // subscriber's callback leads to updateCategoryAndPay with the Premium flow
                    // type.
                    if (premiumDelegate.isCorporate()) {
                        router.openDialog(premiumDelegate.buildConfirmationDialog {
                            subscribeTo(
                                premiumDelegate.requestPremium(),
                                premiumDelegate.requestSubscriber {
                                    updateCategoryAndPay(flowType)
                                }
                            )
                        })
                    } else subscribeTo(
                        premiumDelegate.requestPremium(),
                        premiumDelegate.requestSubscriber {
                            updateCategoryAndPay(flowType)
                        }
                    )
                }
                is ProductType.Adult.English -> addProduct(MobileFlowType.NonNative())
                is ProductType.Child.School,
                is ProductType.Child.Kid -> router.navigateTo(FirstLessonFlowScreen(productType))
                is ProductType.Adult.NativeSpeaker -> addProduct(MobileFlowType.Native())
                is ProductType.Adult.Talks -> {
                }
            }
        }
    }

    /**
     * Subscribes to the feature's product category with the start-sync flag set to true. Once that
     * completes, it picks the first product in the school products info whose flowType equals the
     * requested one.
     */
    private fun updateCategoryAndPay(
        flowType: MobileFlowType
    ) {
        subscribeToLoad(
            syncManager.subscribeToCategoryWithStartSync(
                featureRequest.productCategory,
                true
            )
        ) {
            onComplete { _ ->
                val productId = featureRequest.getSchoolProductsInfo()
                    .products
                    .firstOrNull { it.flowType == flowType }
                    ?.id
                // When no product matches the flow type, the payment screen is not opened and a
                // JustException is passed to onError instead.
                if (productId != null) featureRequest.openSchoolPaymentScreen(productId)
                else onError(JustException("Нет продукта с данным productId"))
            }
        }
    }

    /**
     * Requests the product for the flow type first; the category sync and payment lookup start
     * only after the use case emits a value.
     */
    private fun addProduct(flowType: MobileFlowType) {
        subscribeToLoad(productUseCase(flowType)) {
            onValue { _, _ ->
                updateCategoryAndPay(flowType)
            }
        }
    }

    /**
     * Logs a free-lesson open event only on a first launch; NativeSpeaker logs nothing.
     */
    private fun trackAnalytic() {
        if (productType.isFirstLaunch) {
            when (productType) {
                is ProductType.Adult.English -> analytics.onAdultsFreeLessonOpen()
                is ProductType.Adult.NativeSpeaker -> {}
                is ProductType.Adult.Premium -> analytics.onPremiumFreeLessonOpen()
                is ProductType.Adult.Talks -> analytics.onTalksFreeLessonOpen()
                is ProductType.Child.Kid -> analytics.onKidsFreeLessonOpen()
                is ProductType.Child.School -> analytics.onTeenagersFreeLessonOpen()
            }
        }
    }

    /**
     * Adult types get the Adult info item and child types get the Kid item; the when has no else,
     * so it covers both subtypes.
     */
    private fun getInfoItems(type: ProductType): List<ProposalsAdapter.Item> = when (type) {
        is ProductType.Adult -> listOf(ProposalsAdapter.Item.Adult)
        is ProductType.Child -> listOf(ProposalsAdapter.Item.Kid)
    }

    private fun isPremium(type: ProductType) = type is ProductType.Adult.Premium

    // Applies [action] to the sequence only when [prediction] holds.
    private fun <T> Sequence<T>.modifyIf(
        prediction: Boolean,
        action: (Sequence<T>) -> Sequence<T>
    ): Sequence<T> = if (prediction) action(this) else this

}
