/*
 * Presenter for the product picker: it reacts to SelectProductInput events, keeps the current
 * SelectProductWidgetState in currentState, and reports results through outputSubject. A
 * LoadProducts input either builds a single hidden option for the parents-payment flow or loads
 * recommended products, moving from Loading to ProductsOptions. Reselecting, selecting a new
 * option and hiding do nothing until a ProductsOptions state exists, so LoadProducts has to come
 * first.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.domain.prices.LoadRecommendedProductsUseCase
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.isSkysmartParentsPayment
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetPresenter
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInput
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

abstract class BaseSelectProductWidgetPresenter<V: BaseSelectProductView>(
    inputSubject: SelectProductInputSubject,
    val outputSubject: SelectProductOutputSubject,
    private val loadRecommendedProducts: LoadRecommendedProductsUseCase,
    private val preferences: SchoolPaymentPreferences,
    private val schoolPaymentAnalytics: SchoolPaymentAnalytics
) : BaseWidgetPresenter<V, SelectProductWidgetState, SelectProductInput>(inputSubject) {

    override var currentState: SelectProductWidgetState = SelectProductWidgetState.Initial

    /**
     * Holds the running load. It starts empty, so the first dispose() in loadProducts has nothing
     * to cancel.
     */
    private var loadOptionsDisposable: Disposable = Disposables.empty()

    override fun onNewInput(input: SelectProductInput) {
        when (input) {
            is SelectProductInput.LoadProducts -> onLoadProducts(input)
            is SelectProductInput.NewProductSelected -> onNewOptionSelected(input.selectedOption)
            is SelectProductInput.ReselectCurrentOption -> {
                // Only a loaded option list has a selection to send again; in Initial, Loading or
                // Hidden nothing is sent.
                if (currentState is SelectProductWidgetState.ProductsOptions) {
                    val productsOptions = currentState as SelectProductWidgetState.ProductsOptions
                    outputSubject.onNewOptionSelected(productsOptions.selectedItem)
                }
            }
            is SelectProductInput.ProvideSelectedProduct -> {
                // Hidden states built in onLoadProducts also carry the parents-payment option,
                // while Initial and Loading give null, so onProvideSelectedOption can receive
                // null.
                val selectedProduct =
                    when (val currentState = currentState) {
                        is SelectProductWidgetState.ProductsOptions -> {
                            currentState.selectedItem
                        }

                        is SelectProductWidgetState.Hidden -> {
                            (currentState.selectedItem)
                        }

                        else -> null
                    }

                outputSubject.onProvideSelectedOption(selectedProduct)
            }
            is SelectProductInput.HideWidgetIfNeeded -> onHideWidgetIfNeeded()
            else -> Unit
        }
    }

    protected open fun onHideWidgetIfNeeded() {
        if (currentState is SelectProductWidgetState.ProductsOptions) {
            val productsOptions = currentState as SelectProductWidgetState.ProductsOptions
            // Visibility follows the option count: one option hides the picker and two or more
            // show it. The selection and the list stay the same.
            val newState = productsOptions.copy(isVisible = productsOptions.options.size > 1)
            updateAndRenderState(newState)
        }
    }

    protected open fun onLoadProducts(input: SelectProductInput.LoadProducts) {
        // This is stored before the branch, so the flow's product id is saved on both the
        // parents-payment path and the normal load.
        preferences.preSelectedProductId = input.paymentFlow.productId

        if (input.paymentFlow.isSkysmartParentsPayment()) {
            val productOption = ProductOption.SkysmartParentsOption(
                MobileFlowType.SkysmartParents(
                    (input.paymentFlow as PaymentFlow.SkysmartParents).productStk
                )
            )

            // The parents-payment flow needs no request. Its single option is wrapped in a Hidden
            // state and reported as loaded at once, and the return skips loadProducts.
            updateAndRenderState(SelectProductWidgetState.Hidden(productOption))
            outputSubject.onOptionsLoaded(productOption)
            return
        }

        loadProducts(input)
    }

    protected open fun loadProducts(input: SelectProductInput.LoadProducts) {

        updateAndRenderState(SelectProductWidgetState.Loading)
        // Cancels a previous load that is still running, so its result cannot overwrite the state
        // of this newer request.
        loadOptionsDisposable.dispose()

        schoolPaymentAnalytics.slaPricesetLoading()

        loadOptionsDisposable = loadRecommendedProducts(input.paymentFlow.productId)
            .subscribeToSilence {
                onValue { _, options ->
                    val paymentId = options.firstOrNull { it.productId == input.paymentFlow.productId }
                    // Prefers the option that matches the flow's product id and falls back to the
                    // first one. With product id 42 and options 10 and 42, option 42 is picked;
                    // with options 10 and 7, option 10. first() needs a non-empty list.
                    val selectedOption = paymentId ?: options.first()
                    updateAndRenderState(
                        SelectProductWidgetState.ProductsOptions(
                            selectedOption, options,
                            isVisible = options.size > 1
                        )
                    )
                    outputSubject.onOptionsLoaded(selectedOption)
                }
                onError { _, error ->
                    //todo add error wrapping liked Failure
                    error.printStackTrace()
                }
            }
    }

    protected fun onNewOptionSelected(newOption: ProductOption){
        // Ignored unless options are loaded. The new option is sent to outputSubject before the
        // state is updated and rendered with it.
        if (currentState is SelectProductWidgetState.ProductsOptions) {
            val curState =  (currentState as SelectProductWidgetState.ProductsOptions)

            outputSubject.onNewOptionSelected(newOption)
            updateAndRenderState(curState.copy(selectedItem = newOption))
        }
    }
}
