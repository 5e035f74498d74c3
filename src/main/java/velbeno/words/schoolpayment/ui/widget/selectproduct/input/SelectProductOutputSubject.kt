/*
 * Outbound channel of the product-selection widget. Each method wraps an option in one
 * SelectProductOutput case and hands it to the inherited send.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input

import javax.inject.Inject
import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.ui.ProductOption
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetOutput

@FragmentScope
class SelectProductOutputSubject @Inject constructor() : BaseWidgetOutput<SelectProductOutput>() {

    fun onOptionsLoaded(newOption: ProductOption) {
        send(SelectProductOutput.ProductsLoaded(newOption))
    }

    fun onNewOptionSelected(newOption: ProductOption) {
        send(SelectProductOutput.ProductSelected(newOption))
    }

    /**
     * Only this method accepts null, matching SelectedProduct, so a reply can report that no
     * option is selected.
     */
    fun onProvideSelectedOption(newOption: ProductOption?) {
        send(SelectProductOutput.SelectedProduct(newOption))
    }

}
