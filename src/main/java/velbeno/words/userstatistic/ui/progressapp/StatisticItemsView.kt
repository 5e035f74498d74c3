package velbeno.words.userstatistic.ui.progressapp

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/**
 * A statistics widget that shows a list of items it gets from its presenter.
 */
interface StatisticItemsView : MoxyProgressIndicator {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bind(items: List<Any>)
}
