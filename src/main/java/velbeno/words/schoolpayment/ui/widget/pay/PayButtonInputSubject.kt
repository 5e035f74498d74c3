/*
 * Fragment-scoped entry point for PayButtonInput, so holders on one screen feed the same pay
 * button presenter.
 */
package velbeno.words.schoolpayment.ui.widget.pay

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class PayButtonInputSubject @Inject constructor() : BaseWidgetInput<PayButtonInput>() {

    fun onRetryPayment() {
        send(PayButtonInput.RetryPayment)
    }

    /** A screen that sells one product names it at once. */
    fun onSingleProduct(option: ProductOption) {
        // Sent without waiting for a ProvideSelectedProductOption request.
        send(PayButtonInput.SelectedProductOption(option))
    }
}
