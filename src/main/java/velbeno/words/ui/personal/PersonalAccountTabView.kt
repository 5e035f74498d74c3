/*
 * Declares the personal account tab's screen contract: a header string, a list of values and a
 * loader state, plus the progress and error calls it takes from MoxyProgressIndicator.
 */
package velbeno.words.ui.personal

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.fullscreenerror.DataState
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface PersonalAccountTabView : MvpView, MoxyProgressIndicator{

    /**
     * Each method has its own tag, so the saved commands of the three methods stay apart under the
     * tag strategy.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "bindHeader")
    fun bindHeader(userInfo: String)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "bindValues")
    fun bindValues(values: List<Any>)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "renderLoader")
    fun renderLoader(state: DataState)
}
