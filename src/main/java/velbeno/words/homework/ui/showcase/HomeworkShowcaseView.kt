/*
 * Commands the presenter sends to the showcase screen. bindItems and hideUi each have their own
 * tag, so a reattached view gets only the latest of each.
 */
package velbeno.words.homework.ui.showcase

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface HomeworkShowcaseView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bindItems")
    fun bindItems(list: List<Any>)

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "hideUi")
    fun hideUi()
}
