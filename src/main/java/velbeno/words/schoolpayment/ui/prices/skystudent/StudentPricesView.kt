/*
 * Extends the shared prices view contract with one command that scrolls the screen to a vertical
 * position.
 */
package velbeno.words.schoolpayment.ui.prices.skystudent

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

/**
 * AddToEndSingle keeps only the latest call of each command for replay to a reattached view.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface StudentPricesView : CommonPricesView {
    fun scrollToPricePosition(yPosition: Int)
}
