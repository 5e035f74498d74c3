/*
 * Adds a scroll-to-vertical-position command to the shared prices view contract, defaulting its
 * calls to AddToEndSingleStrategy.
 */
package velbeno.words.schoolpayment.ui.prices.skyparrent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface ParentsPricesView : CommonPricesView {

    fun scrollToPricePosition(yPosition: Int)
}
