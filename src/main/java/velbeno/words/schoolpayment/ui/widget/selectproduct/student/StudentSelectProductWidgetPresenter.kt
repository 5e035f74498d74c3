/*
 * Presenter for the student product picker. For a payment flow that is not the student flow, it
 * defers to the base loading. For the student flow, it renders Loading and loads one product by
 * its stk. It then renders that product as the single option and publishes the option to the
 * output subject. Only the latest student load stays subscribed, because each new request disposes
 * the one before it.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.student

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.domain.prices.LoadRecommendedProductsUseCase
import velbeno.words.schoolpayment.domain.prices.LoadStudentProductInfoUseCase
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductWidgetPresenter
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.SelectProductWidgetState
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInput
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

@FragmentScope
class StudentSelectProductWidgetPresenter @Inject constructor(
    inputSubject: SelectProductInputSubject,
    outputSubject: SelectProductOutputSubject,
    preferences: SchoolPaymentPreferences,
    schoolPaymentAnalytics: SchoolPaymentAnalytics,
    loadRecommendedProducts: LoadRecommendedProductsUseCase,
    private val loadProductInfoUseCase: LoadStudentProductInfoUseCase
) : BaseSelectProductWidgetPresenter<StudentSelectProductView>(
    inputSubject,
    outputSubject,
    loadRecommendedProducts,
    preferences,
    schoolPaymentAnalytics
) {

    /**
     * Starts empty so that the first dispose() does nothing. After that it holds the subscription
     * of the most recent student load.
     */
    private var loadProductDisposable: Disposable = Disposables.empty()

    override fun loadProducts(input: SelectProductInput.LoadProducts) {
        if (input.paymentFlow !is PaymentFlow.SkysmartStudent) {
            super.loadProducts(input)
            return
        }

        // The check above narrows the flow to its student type here.
        val stk = input.paymentFlow.productStk
        updateAndRenderState(SelectProductWidgetState.Loading)

        // Cancels any earlier student load, so a slower old result cannot overwrite the state for
        // the new request.
        loadProductDisposable.dispose()
        loadProductDisposable = loadProductInfoUseCase.load(stk)
            .subscribeToSilence {
                // The loaded product becomes the only option, passed to the state with an empty
                // list beside it.
                onValue { _, product ->
                    val option = ProductOption.SkysmartStudentOption(
                        MobileFlowType.SkysmartStudent(stk),
                        product.productLabel,
                        product.balance,
                        product.icon
                    )
                    updateAndRenderState(
                         SelectProductWidgetState.ProductsOptions(option, emptyList(), true)
                    )
                    // Other listeners get the option only after it has been rendered.
                    outputSubject.onOptionsLoaded(option)
                }
                // The error is only printed and no new state is rendered, so the view keeps what
                // Loading produced.
                onError { _, throwable ->
                    throwable.printStackTrace()
                }
            }
    }
}
