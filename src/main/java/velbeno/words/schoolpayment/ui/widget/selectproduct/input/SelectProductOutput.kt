/*
 * Results the widget reports: products loaded together with an option, an option picked by the
 * user, or the current selection, which may be null.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.input

import velbeno.words.schoolpayment.data.model.ui.ProductOption

sealed class SelectProductOutput {

    data class ProductsLoaded(val selectedOption: ProductOption) : SelectProductOutput()

    data class ProductSelected(val selectedOption: ProductOption) : SelectProductOutput()

    data class SelectedProduct(val selectedOption: ProductOption?) : SelectProductOutput()

}
