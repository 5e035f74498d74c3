/*
 * A small state machine. Screen inputs set and clear Loading and show an activated code, user
 * edits turn Initial or Failed into Active, and a click runs activation: Loading, then Success or
 * Failed. Each result also goes out through the output subject, and analytics records both the
 * send and the outcome.
 */
package velbeno.words.schoolpayment.ui.widget.promocode

import javax.inject.Inject
import moxy.InjectViewState
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.schoolpayment.domain.prices.ActivatePromocodeUseCase
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

/**
 * The promo code field: a code is activated on the server; an accepted one reloads the prices (through the
 * outputs), a refused one shows its error until the code is edited or cleared.
 */
@InjectViewState
@FragmentScope
class PromocodePresenter @Inject constructor(
    inputSubject: PromocodeInputSubject,
    private val outputSubject: PromocodeOutputSubject,
    private val schoolPaymentAnalytics: SchoolPaymentAnalytics,
    private val activatePromocodeUseCase: ActivatePromocodeUseCase
) : BaseWidgetPresenter<PromocodeView, PromocodeWidgetState, PromocodeInput>(inputSubject) {

    /**
     * Starts at Initial; in this class only updateAndRenderState calls change it.
     */
    override var currentState: PromocodeWidgetState = PromocodeWidgetState.Initial

    override fun onNewInput(input: PromocodeInput) {
        // HideLoading only turns Loading back into Initial, so it never wipes a shown Success,
        // Failed or Active state.
        when (input) {
            is PromocodeInput.ShowLoading -> updateAndRenderState(PromocodeWidgetState.Loading)
            is PromocodeInput.HideLoading ->
                if (currentState == PromocodeWidgetState.Loading) updateAndRenderState(PromocodeWidgetState.Initial)
            is PromocodeInput.ShowActivatedPromocode -> {
                // A missing info and a null or empty code both count as no code.
                val code = input.info?.code
                // With no code, only Loading is cleared; any other state stays as it is.
                if (!code.isNullOrEmpty()) {
                    updateAndRenderState(PromocodeWidgetState.Success(code))
                } else if (currentState == PromocodeWidgetState.Loading) {
                    updateAndRenderState(PromocodeWidgetState.Initial)
                }
            }
            is PromocodeInput.Unknown -> Unit
        }
    }

    fun onPromocodeChanged() {
        // From Loading or Success an edit keeps the state; from Initial or Failed it becomes
        // Active, which is how a refused code's error clears.
        if (currentState == PromocodeWidgetState.Initial || currentState == PromocodeWidgetState.Failed) {
            updateAndRenderState(PromocodeWidgetState.Active)
        }
    }

    fun onPromocodeCleared() {
        // Resets from any state, including Success and Loading.
        updateAndRenderState(PromocodeWidgetState.Initial)
    }

    fun activatePromocodeClicked(promocode: String) {
        schoolPaymentAnalytics.onSendPromocode()
        // Set before the request starts, so a HideLoading input arriving meanwhile would turn it
        // back into Initial.
        updateAndRenderState(PromocodeWidgetState.Loading)
        // The code is trimmed before it is sent, and the same trimmed text is shown and sent out
        // on success: " ABC " becomes "ABC".
        subscribeToSilence(activatePromocodeUseCase(promocode.trim())) {
            onComplete {
                // The SLA success is recorded before the state and output change.
                schoolPaymentAnalytics.slaPromocodeActivationCompleted(SlaResult.Success)
                updateAndRenderState(PromocodeWidgetState.Success(promocode.trim()))
                outputSubject.onPromocodeSuccess(promocode.trim())
            }
            onError { _, throwable ->
                skipDefaultHandle()
                // The error is reported with a result and code for the activation SLA before the
                // widget turns Failed.
                throwable.reportException { result, code ->
                    schoolPaymentAnalytics.slaPromocodeActivationCompleted(result, code)
                }
                updateAndRenderState(PromocodeWidgetState.Failed)
                // The failure also goes out, so the screen can react beyond the widget's own
                // Failed state.
                outputSubject.onPromocodeFailed(throwable)
            }
        }
    }
}
