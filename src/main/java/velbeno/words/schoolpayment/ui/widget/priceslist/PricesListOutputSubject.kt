/*
 * Injectable sink for the prices list widget's results: each method wraps its arguments in the
 * matching PricesListOutput case and passes it to the inherited send, so callers can report
 * results with plain arguments.
 */
package velbeno.words.schoolpayment.ui.widget.priceslist

import javax.inject.Inject

import velbeno.words.core.di.FragmentScope
import velbeno.words.schoolpayment.data.model.network.PromocodeActivationInfo
import velbeno.words.schoolpayment.data.model.network.SchoolPrice
import velbeno.words.schoolpayment.ui.widget.base.BaseWidgetOutput

@FragmentScope
class PricesListOutputSubject @Inject constructor() : BaseWidgetOutput<PricesListOutput>() {

    fun onScrollToSelectedPrice(yPosition: Int) {
        send(PricesListOutput.ScrollToPricePosition(yPosition))
    }

    /**
     * The arguments go into PricesLoaded in the same order, and a null promocodeInfo is passed
     * through unchanged.
     */
    fun onPricesLoaded(price: SchoolPrice, promocodeInfo: PromocodeActivationInfo?, hasBonusTalks: Boolean) {
        send(PricesListOutput.PricesLoaded(price, promocodeInfo, hasBonusTalks))
    }

    fun onPriceSelected(price: SchoolPrice) {
        send(PricesListOutput.PriceSelected(price))
    }

    fun onProvideSelectedPrice(selectedPrice: SchoolPrice?) {
        send(PricesListOutput.SelectedPrice(selectedPrice))
    }

    fun onLoadPricesError(error: Throwable) {
        send(PricesListOutput.LoadPricesFailed(error))
    }
}
