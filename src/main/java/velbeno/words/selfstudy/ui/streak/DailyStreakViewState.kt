/*
 * Moxy view-state proxy for DailyStreakView. Each update is wrapped in an UpdateCommand, passed
 * through the command queue hooks and forwarded to every attached view, or skipped if none is
 * attached.
 */
package velbeno.words.selfstudy.ui.streak

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

import velbeno.words.selfstudy.data.model.network.DailyStreak

class `DailyStreakView$$State` : MvpViewState<DailyStreakView>(), DailyStreakView {

    override fun update(streak: DailyStreak, delay: Long) {
        val command = UpdateCommand(streak, delay)
        viewCommands.beforeApply(command)

        // With no view attached, the update is dropped here and afterApply never runs.
        if (hasNotView()) return

        views.forEach { view: DailyStreakView -> view.update(streak, delay) }

        viewCommands.afterApply(command)
    }

    inner class UpdateCommand(val state: DailyStreak, val delay: Long) : ViewCommand<DailyStreakView>(

        "update", SkipStrategy::class.java
    ) {
        override fun apply(view: DailyStreakView) {
            view.update(state, delay)
        }
    }
}
