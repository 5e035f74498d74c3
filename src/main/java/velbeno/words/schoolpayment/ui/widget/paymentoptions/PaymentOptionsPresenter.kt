/*
 * Drives the payment options widget by turning inputs into widget states, rendering them, and
 * reporting the chosen option or a load failure through the output subject. A load fetches methods
 * for a position, picks a default, and moves the state from Loading to Success or Failed. Only
 * Success holds a list and a selection, so selecting, opening the dialog and removing cards do
 * nothing in other states. The selection dialog calls back into this presenter, which pushes
 * choices and deletions onto the input subject instead of changing state directly.
 */
package velbeno.words.schoolpayment.ui.widget.paymentoptions

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.data.model.ui.PaymentMethodOption
import velbeno.words.schoolpayment.data.model.ui.TinkoffPaymentType
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.domain.pay.DeleteCardUseCase
import velbeno.words.schoolpayment.domain.pay.GetPaymentsMethodsUseCase
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter
import velbeno.words.schoolpayment.ui.widget.paymethod.SelectPaymentMethodCallback
import velbeno.words.schoolpayment.ui.widget.paymethod.SelectPaymentMethodScreen

class PaymentOptionsPresenter(
    inputSubject: PaymentOptionsInputSubject,
    private val outputSubject: PaymentOptionsOutputSubject,
    @PaymentRouter private val paymentRouter: MvpRouter,
    private val getPaymentsMethodsUseCase: GetPaymentsMethodsUseCase,
    private val paymentOptionsInputSubject: PaymentOptionsInputSubject,
    private val deleteCardUseCase: DeleteCardUseCase
) : BaseWidgetPresenter<PaymentOptionsView, PaymentOptionsWidgetState, PaymentOptionsInput>(
    inputSubject
), SelectPaymentMethodCallback {

    override var currentState: PaymentOptionsWidgetState = PaymentOptionsWidgetState.Initial

    /**
     * Holds the running load so a newer load can cancel it; it starts empty so the first dispose
     * call has nothing to cancel.
     */
    private var loadPaymentOptionsDisposable: Disposable = Disposables.empty()

    override fun onNewInput(input: PaymentOptionsInput) {
        when (input) {
            is PaymentOptionsInput.ShowLoading -> {
                updateAndRenderState(PaymentOptionsWidgetState.Loading)
            }
            is PaymentOptionsInput.LoadPaymentOptions -> {
                loadPaymentOptions(input.positionId, input.withInstalmentPlan)
            }
            is PaymentOptionsInput.NewPaymentOptionSelected -> {
                // A selection is ignored until options have loaded; the choice is stored first,
                // then reported downstream.
                val state = currentState
                if (state is PaymentOptionsWidgetState.Success) {
                    updateAndRenderState(state.copy(selectedMethod = input.option))
                    outputSubject.onPaymentOptionSelected(input.option)
                }
            }
            is PaymentOptionsInput.UserCardDeleted -> {
                onUserCardDeleted()
            }
            is PaymentOptionsInput.ProvideSelectedPaymentOption -> {
                val state = currentState
                // Outside Success, the caller receives null.
                val option = if (state is PaymentOptionsWidgetState.Success) {
                    state.selectedMethod
                } else {
                    null
                }
                outputSubject.onProvideSelectedOption(option)
            }
            else -> Unit
        }
    }

    fun openPaymentMethodsDialog() {
        val state = currentState
        if (state is PaymentOptionsWidgetState.Success) {
            // Passing this presenter as the callback routes dialog choices back through
            // onPaymentOptionSelected and requestCardDelete.
            paymentRouter.openDialog(SelectPaymentMethodScreen(state.methods, this))
        }
    }

    override fun onPaymentOptionSelected(option: PaymentMethodOption) {
        // Goes through the input subject rather than updating state here.
        paymentOptionsInputSubject.onPaymentOptionSelected(option)
    }

    override fun requestCardDelete(item: PaymentMethodOption.UserCard) {
        subscribeToLoad(deleteCardUseCase(item.paymentSystem)) {
            onComplete {
                paymentOptionsInputSubject.onUserCardDeleted()
            }
            // Connection errors fall through to the default handling; any other error shows the
            // delete-card error on the view and skips that default.
            onError { view, e ->
                if (e is InternetConnectionException) {
                    // connection errors are left to the default handling
                } else {
                    view.onDeleteCardError()
                    skipDefaultHandle()
                }
            }
        }
    }

    private fun onUserCardDeleted() {
        val state = currentState
        if (state is PaymentOptionsWidgetState.Success) {
            // The card cache is cleared before the list is rebuilt without cards.
            getPaymentsMethodsUseCase.clearCardsCache()
            val methods = state.methods.filter {
                it !is PaymentMethodOption.UserCard
            }
            // Prefers GPay, otherwise the first remaining option; first() requires at least one
            // non-card option to remain. For example, [UserCard, AddCard, GPay] becomes [AddCard,
            // GPay] and selects GPay.
            val selectedOption = methods.firstOrNull { it is PaymentMethodOption.GPay }
                ?: methods.first()
            updateAndRenderState(
                state.copy(
                    methods = methods,
                    selectedMethod = selectedOption
                )
            )
            outputSubject.onPaymentOptionSelected(selectedOption)
        }
    }

    private fun loadPaymentOptions(positionId: Int, withInstalmentPlan: Boolean) {
        updateAndRenderState(PaymentOptionsWidgetState.Loading)
        // Disposing the previous subscription stops an earlier, slower request from overwriting
        // this load's state.
        loadPaymentOptionsDisposable.dispose()
        loadPaymentOptionsDisposable =
            subscribeToSilence(
                getPaymentsMethodsUseCase(positionId, withInstalmentPlan)
            ) {
                onValue { _, methods ->
                    val defaultMethod =
                        methods.firstOrNull {
                            it is PaymentMethodOption.UserCard || it is PaymentMethodOption.GPay
                        } ?: methods.firstOrNull()
                        ?: PaymentMethodOption.AddCard(TinkoffPaymentType.None)
                    updateAndRenderState(
                        PaymentOptionsWidgetState.Success(
                            methods = methods,
                            selectedMethod = defaultMethod,
                            enabled = methods.isNotEmpty()
                        )
                    )
                    outputSubject.onPaymentOptionSelected(defaultMethod)
                }
                onError { _, _ ->
                    updateAndRenderState(PaymentOptionsWidgetState.Failed)
                    outputSubject.onLoadFailed()
                }
            }
    }

}
