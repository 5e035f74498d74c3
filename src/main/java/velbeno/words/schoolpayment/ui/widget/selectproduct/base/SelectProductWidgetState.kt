/*
 * Sealed set of states a product picker can render: not started, loading, hidden with a chosen
 * option, or a list of options with the current selection and a visibility flag.
 */
package velbeno.words.schoolpayment.ui.widget.selectproduct.base

import velbeno.words.schoolpayment.data.model.ui.ProductOption

sealed class SelectProductWidgetState {

    object Initial: SelectProductWidgetState()

    object Loading : SelectProductWidgetState()

    data class Hidden(
        val selectedItem: ProductOption
    ) : SelectProductWidgetState()

    data class ProductsOptions(
        val selectedItem: ProductOption,
        val options: List<ProductOption>,
        val isVisible: Boolean,
    ) : SelectProductWidgetState()
}
