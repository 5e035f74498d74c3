package velbeno.words.appcommon.ui.maintab

import moxy.viewstate.strategy.AddToEndStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

/** A screen with bottom tabs; each tab's menu item may carry a badge. */
interface BaseTabMainFlowView : MoxyProgressIndicator {

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setTabs(tab: Map<Int, TabValue>)

    @StateStrategyType(AddToEndStrategy::class)
    fun changeBadgeState(state: BadgeState, menuItemId: Int, count: Int)
}

/** A tab badge: hidden, a plain dot, or a number. */
enum class BadgeState {
    GONE,
    DOT,
    COUNTER
}
