/*
 * Decides which cards the adult sees and what each tap does: pay for the first payment product, go
 * on to the app start, or open Talks. The screen opening is logged on first view attach.
 */
package velbeno.words.leadgeneration.ui.adultactions

import javax.inject.Inject
import javax.inject.Named
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.leadgeneration.domain.GetFirstPaymentProductIdUseCase
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalytics

@InjectViewState
class AdultActionsPresenter @Inject constructor(
    private val router: MvpRouter,
    private val analytics: LeadGenerationAnalytics,
    private val startAppInteractor: StartAppInteractor,
    private val productIdUseCase: GetFirstPaymentProductIdUseCase,
    private val leadGenerationFeatureRequest: LeadGenerationFeatureRequest,
    @Named(AdultActionsFragment.KEY_IS_PREMIUM) private val isPremium: Boolean
) : MvpBasePresenter<AdultActionsView>() {

    /**
     * Runs once per presenter, so the cards and the open event are not repeated on view
     * recreation. Premium shows one card. Otherwise the intro lesson comes first, then pay, and
     * installments are off in both cases.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.onAdultOfferOpen()
        viewState.showCards(
            if (isPremium) listOf(AdultActions.PayPremium(false))
            else listOf(AdultActions.IntroLesson, AdultActions.PayFirst(false))
        )
    }

    /** Pays for the new product; without one yet, the app starts as usual. */
    fun onPayClicked() {
        // The product ID comes from GetFirstPaymentProductIdUseCase, and no onError handler is
        // given here.
        subscribeToLoad(productIdUseCase()) {
            onValue { _, productId ->
                if (productId == GetFirstPaymentProductIdUseCase.NO_PRODUCT) startAppInteractor.handleStart()
                else leadGenerationFeatureRequest.startPaymentScreen(productId)
            }
        }
    }

    fun onIntroLessonClicked() = startAppInteractor.handleStart()

    fun onTalksDetailsClicked() = leadGenerationFeatureRequest.openTalksShowcaseScreen()

    /**
     * Exits this screen first, then starts the app flow.
     */
    fun onCloseClicked() {
        router.exit()
        startAppInteractor.handleStart()
    }
}
