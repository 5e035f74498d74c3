/*
 * Entry point for commands to the product-selection widget. Each helper wraps its argument in the
 * matching SelectProductInput and passes it to the inherited send.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetInput

@FragmentScope
class SelectProductInputSubject @Inject constructor() : BaseWidgetInput<SelectProductInput>() {

    fun loadProducts(paymentFlow: PaymentFlow) {
        send(SelectProductInput.LoadProducts(paymentFlow))
    }

    /**
     * The common widget presenter uses this as its dialog callback, so options picked in the
     * dialog arrive here.
     */
    fun onNewOptionSelected(newOption: ProductOption) {
        send(SelectProductInput.NewProductSelected(newOption))
    }

}
