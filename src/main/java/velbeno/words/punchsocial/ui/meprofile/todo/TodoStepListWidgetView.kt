/*
 * Commands the to-do widget accepts from its presenter. Each one uses AddToEndSingleTagStrategy
 * under its own tag, so update, showButton and showSelf are tracked apart in the view state.
 */
package velbeno.words.punchsocial.ui.meprofile.todo

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

interface TodoStepListWidgetView : MvpView {
    @StateStrategyType(tag = "update", value = AddToEndSingleTagStrategy::class)
    fun update(values: List<Boolean>)

    @StateStrategyType(tag = "showButton", value = AddToEndSingleTagStrategy::class)
    fun showButton(showButton: Boolean)

    @StateStrategyType(tag = "showSelf", value = AddToEndSingleTagStrategy::class)
    fun showSelf(show: Boolean)
}
