/*
 * Declares the commands of the main prices screen on top of CommonPricesView; the class-level
 * AddToEndSingleStrategy makes Moxy keep only the latest call of each method for replay.
 */
package velbeno.words.schoolpayment.ui.prices.main

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

@StateStrategyType(AddToEndSingleStrategy::class)
interface PricesView : CommonPricesView {

    fun scrollToPricePosition(yPosition: Int)

    fun showPromocodeInfo(show: Boolean, message: String?)

    fun showTalksDescription(show: Boolean)
}
