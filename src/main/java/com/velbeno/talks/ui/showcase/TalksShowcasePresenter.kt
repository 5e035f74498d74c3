/*
 * Drives the talks showcase screen. On first attach it subscribes to school product info and
 * renders the slides. Each emission updates the talks product id, the button state and the toolbar
 * state, and it renders the toolbar. The first emission whose button state is TalksEnabled creates
 * a talks room automatically, by the same path a go click takes. Room creation runs under the
 * DEFAULT_MODAL_WAIT_DIALOG load tag and reports the outcome to analytics. On success it replaces
 * navigation with the main and search screens. A wallet click opens payment with the last seen
 * product id.
 */
package com.velbeno.talks.ui.showcase

import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.data.TalksApi
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksButtonAvailableUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen
import com.velbeno.talks.ui.main.TalksMainScreen
import com.velbeno.talks.ui.showcase.utils.ShowcaseSlidesProvider
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.userschoolinfo.BalanceInfo
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.analytics.toCodeResultPair
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.format

@InjectViewState
@FragmentScope
internal class TalksShowcasePresenter @Inject constructor(
    private val featureRequest: TalksFeatureRequest,
    private val slidesProvider: ShowcaseSlidesProvider,
    private val talksApi: TalksApi,
    private val analytics: TalksAnalytics,
    private val talksButtonAvailableUseCase: TalksButtonAvailableUseCase,
) : MoxyBasePresenter<TalksShowcaseView>() {

    /**
     * Stays -1 until an emission has a product with isTalks. openPaymentScreen passes it
     * unchanged, so a wallet click before that sends -1.
     */
    private var talksProductId: Long = -1L

    /**
     * Placeholder only. Each emission overwrites it before it is compared.
     */
    private var talksButtonState: TalksButtonState = TalksButtonState.TalksEmptyBalance(-1L)

    private var talksToolbarState: TalksToolbarState = TalksToolbarState.NoBalance

    /**
     * Never reset, so at most one room is created automatically while this presenter lives, even
     * if later emissions still yield TalksEnabled.
     */
    private var autoRoomRequested = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analytics.onMainScreenOpened(false)
        featureRequest.observeSchoolProductsInfo()
            .subscribeToSilence {
                // Runs on every emission; only the first emission that yields TalksEnabled starts a
                // room creation.
                onValue { view, value ->
                    val talksProduct = value.products.firstOrNull { productInfo -> productInfo.isTalks }
                    // Falls back to -1 when no product in this emission has isTalks, so an earlier
                    // id is not kept.
                    talksProductId = talksProduct?.id ?: -1L
                    talksButtonState = talksButtonAvailableUseCase.getButtonState(talksProduct)
                    talksToolbarState = talksProduct
                        ?.let {
                            createHasBalanceState(it.balance)
                        } ?: TalksToolbarState.NoBalance
                    view.renderToolbar(talksToolbarState)
                    // Talks are available right away, so the room is created without waiting for a click
                    if (talksButtonState == TalksButtonState.TalksEnabled && !autoRoomRequested) {
                        autoRoomRequested = true
                        onGoClicked()
                    }
                }
            }
        // Slides do not depend on product info, so they are rendered without waiting for an
        // emission.
        viewState.renderSlides(slidesProvider.getSlides())
    }

    fun onBackClicked() {
        router.exit()
    }

    fun onChatClicked() {
        featureRequest.openTechSupport()
    }

    fun onWalletClicked() {
        openPaymentScreen()
    }

    fun onGoClicked() {
        createTalksRoom()
    }

    private fun createTalksRoom() {
        talksApi.createTalksRoom()
            .subscribeToLoad("DEFAULT_MODAL_WAIT_DIALOG") {
                onValue { _, _ ->
                    analytics.onTalksSearchCompleted(SlaResult.Success)
                    // Leaves the showcase first, then opens the main screen followed by the search
                    // screen as a new chain.
                    router.exit()
                    router.newChain(TalksMainScreen, TalksSearchScreen())
                }
                onError { _, throwable ->
                    throwable.toCodeResultPair().let {
                        // The pair is passed reversed. Its second element goes where the success
                        // branch passes SlaResult.Success.
                        analytics.onTalksSearchCompleted(it.second, it.first)
                    }
                }
            }
    }

    private fun openPaymentScreen() {
        featureRequest.openPaymentScreen(talksProductId)
    }

    private fun createHasBalanceState(
        balance: BalanceInfo,
    ): TalksToolbarState {
        return TalksToolbarState.HasBalance(
            minutes = balance.duration * balance.count,
            tillDate = balance.activeTill?.asMoscowTime()?.format("dd.MM") ?: ""
        )
    }

}
