/*
 * Presenter for the common product-selection widget, built on the shared base presenter. It adds
 * one action, showing the loaded options as a dialog through the payment router. The option picked
 * in that dialog goes back into the widget's input stream as a new selection. The base presenter
 * receives the same subjects, use case, preferences and analytics.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.common

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.schoolpayment.data.preferences.SchoolPaymentPreferences
import velbeno.words.schoolpayment.di.module.flow.PaymentRouter
import velbeno.words.schoolpayment.domain.prices.LoadRecommendedProductsUseCase
import velbeno.words.schoolpayment.ui.widget.selectproduct.SelectProductScreen
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.BaseSelectProductWidgetPresenter
import velbeno.words.schoolpayment.ui.widget.selectproduct.base.SelectProductWidgetState
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductInputSubject
import velbeno.words.schoolpayment.ui.widget.selectproduct.input.SelectProductOutputSubject
import velbeno.words.schoolpayment.util.analytics.SchoolPaymentAnalytics

@FragmentScope
class CommonSelectProductWidgetPresenter @Inject constructor(
        inputSubject: SelectProductInputSubject,
        outputSubject: SelectProductOutputSubject,
        preferences: SchoolPaymentPreferences,
        schoolPaymentAnalytics: SchoolPaymentAnalytics,
        loadRecommendedProducts: LoadRecommendedProductsUseCase,
        @PaymentRouter
        private val paymentRouter: MvpRouter,
        private val selectProductInputSubject: SelectProductInputSubject
) : BaseSelectProductWidgetPresenter<CommonSelectProductView>(
        inputSubject,
        outputSubject,
        loadRecommendedProducts,
        preferences,
        schoolPaymentAnalytics
) {

    /**
     * Acts only when options have been loaded; in any other state the call does nothing.
     */
    fun openOptionsDialog() {
        // Binding the state to a local takes one snapshot for both the type check and the read of
        // options, so the compiler can smart-cast it.
        when (val currentState = currentState) {
            is SelectProductWidgetState.ProductsOptions -> {
                // The callback is a bound reference to the input subject, so a pick in the dialog
                // emits a NewProductSelected input.
                paymentRouter.openDialog(
                        SelectProductScreen(
                                items = currentState.options,
                                callback = selectProductInputSubject::onNewOptionSelected
                        )
                )
            }
            else -> Unit
        }
    }

}
