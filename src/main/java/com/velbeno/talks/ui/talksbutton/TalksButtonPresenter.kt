/*
 * Drives the talks button. On first attach it subscribes to the availability use case and pushes
 * each emitted state to the view. On click it picks an action from the button's state: run the
 * caller's action, open payment, or do nothing.
 */
package com.velbeno.talks.ui.talksbutton

import com.velbeno.talks.TalksFeatureRequest
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksButtonAvailableUseCase
import com.velbeno.talks.ui.call.TalksQuestionDialogScreen
import com.velbeno.talks.ui.showcase.TalksButtonState
import javax.inject.Inject
import javax.inject.Provider
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter

@InjectViewState
class TalksButtonPresenter @Inject constructor(
    private val talksButtonAvailableUseCase: TalksButtonAvailableUseCase,
    private val talksQuestionDialogScreen: Provider<TalksQuestionDialogScreen>,
    private val featureRequest: TalksFeatureRequest,
    private val analytics: TalksAnalytics,
) : MoxyBasePresenter<TalksButtonView>() {

    override fun onFirstViewAttach() {
        subscribeToSilence(talksButtonAvailableUseCase()) {
            onValue { view, state ->
                view.setTalksState(state)
            }
        }
    }

    fun onQuestionClicked() {
        // The dialog screen is taken from the provider when the click happens, not when the
        // presenter is constructed.
        router.openDialog(talksQuestionDialogScreen.get())
    }

    private fun openPaymentScreen(talksProductId: Long) {
        // The cross-sell event is logged before the payment screen opens.
        analytics.onCrossSellSignInClick()
        featureRequest.openPaymentScreen(talksProductId)
    }

    fun talksClick(state: TalksButtonState, callback: () -> Unit) {
        // Only TalksEnabled runs the callback, and TalksEmptyBalance opens payment for its product
        // id. Every other state ignores the click, so the caller's listener never fires for those
        // states.
        when (state) {
            TalksButtonState.TalksEnabled -> {
                callback()
            }
            is TalksButtonState.TalksEmptyBalance -> {
                openPaymentScreen(state.talksProductId)
            }
            else -> Unit
        }
    }
}
