/*
 * Lists the states the prices widget renders: Initial, which render ignores; Loading, with
 * placeholder prices; PricesList, with prices and the selection; and Failed, which carries the
 * chosen product option.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.data.model.ui.ProductOption

sealed class PricesListWidgetState {
    object Initial : PricesListWidgetState()

    data class Loading(
        val placeholders: List<SchoolPrice>
    ) : PricesListWidgetState()

    data class PricesList(
        val prices: List<SchoolPrice>,
        val selectedPriceId: Int,
        val lastSelectedPrice: SchoolPrice
    ) : PricesListWidgetState()

    data class Failed(
        val selectedOption: ProductOption
    ) : PricesListWidgetState()
}
