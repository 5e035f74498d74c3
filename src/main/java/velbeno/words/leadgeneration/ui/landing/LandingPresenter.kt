/*
 * Loads the landing for the injected code once the first view attaches, remembers the button's
 * action and hands the model to the view. The continue click maps that action to a screen. A back
 * press and a not-found landing both go to StartAppInteractor. Any other failure shows the retry
 * stub through the view state.
 */
package velbeno.words.leadgeneration.ui.landing

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.leadgeneration.data.model.network.LandingModel
import velbeno.words.leadgeneration.domain.RequestLandingUseCase
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowScreen
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductType

@InjectViewState
class LandingPresenter @Inject constructor(
        @LandingCode private val landingCode: String,
        private val useCase: RequestLandingUseCase,
        private val startAppInteractor: StartAppInteractor
) : MoxyBasePresenter<LandingView>() {

    /**
     * Empty until a landing loads, so a click before then matches no branch and does nothing.
     */
    private var action: String = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestLanding()
    }

    /**
     * Returns true in every case after handing off to the start flow.
     */
    override fun onBackPressed(): Boolean {
        startAppInteractor.handleStart()
        return true
    }

    fun onContinueClick() {
        // An action string outside LandingActions falls through the when without navigating.
        when (action) {
            LandingActions.OPEN_SHOWCASE.action ->
                router.navigateTo(MultiProductShowcaseScreen)
            LandingActions.OPEN_ADULT_FLOW.action ->
                router.navigateTo(FirstLessonFlowScreen(ProductType.Adult.English(false)))
            LandingActions.OPEN_SCHOOL_FLOW.action ->
                router.navigateTo(FirstLessonFlowScreen(ProductType.Child.School(false)))
            LandingActions.OPEN_KID_FLOW.action ->
                router.navigateTo(FirstLessonFlowScreen(ProductType.Child.Kid(false)))
        }
    }

    fun requestLanding() {
        subscribeUI(useCase(landingCode), object : LoadSubscriber<LandingView, LandingModel>() {
            override fun onValue(view: LandingView, value: LandingModel) {
                super.onValue(view, value)
                // Stored before onPageReady, so the button wired during that call reports the
                // matching action.
                this@LandingPresenter.action = value.button.action
                view.onPageReady(value)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                // A missing landing does not get the retry stub. It goes to
                // startAppInteractor.handleStart instead.
                if (throwable is NotFoundException) {
                    startAppInteractor.handleStart()
                } else {
                    viewState.onError()
                }
            }
        })
    }
}
