/*
 * Closed set of results the prices list widget reports to its listeners, from load errors and
 * scroll requests to the loaded and chosen price.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import velbeno.words.schoolpayment.data.model.network.PromocodeActivationInfo
import velbeno.words.schoolpayment.data.model.network.SchoolPrice

sealed class PricesListOutput {

    data class LoadPricesFailed(val error: Throwable) : PricesListOutput()

    data class ScrollToPricePosition(val yPosition: Int) : PricesListOutput()

    data class PricesLoaded(
            val selectedPrice: SchoolPrice,
            val promocodeInfo: PromocodeActivationInfo?,
            val hasBonusTalks: Boolean
    ) : PricesListOutput()

    data class PriceSelected(val selectedPrice: SchoolPrice) : PricesListOutput()

    /**
     * Nullable, so this answer can report that no price is selected.
     */
    data class SelectedPrice(val selectedPrice: SchoolPrice?) : PricesListOutput()

}
