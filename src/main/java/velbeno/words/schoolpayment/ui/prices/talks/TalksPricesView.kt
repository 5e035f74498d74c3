/*
 * Declares the talks price view: the shared price and progress contracts plus a scroll-to-position
 * command.
 */
package velbeno.words.schoolpayment.ui.prices.talks

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.schoolpayment.ui.prices.common.CommonPricesView

/**
 * Methods without their own annotation, such as scrollToPricePosition, keep only their latest
 * call.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface TalksPricesView : CommonPricesView, MoxyProgressIndicator {

    fun scrollToPricePosition(yPosition: Int)
}
