/*
 * Contract for the streak screen view. Under SkipStrategy, an update sent while no view is
 * attached is dropped, not replayed later.
 */
package velbeno.words.selfstudy.ui.streak

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.selfstudy.data.model.network.DailyStreak

@StateStrategyType(value = SkipStrategy::class)
interface DailyStreakView : MvpView {

    fun update(state: DailyStreak, delay: Long)
}
