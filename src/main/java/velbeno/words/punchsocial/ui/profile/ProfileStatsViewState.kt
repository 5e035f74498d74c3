/*
 * Sits between ProfileStatsPresenter and its attached views. Each display call is wrapped in a
 * command, passed to the command queue, forwarded to every attached view, and then reported back
 * to the queue as applied. The command classes hold the call's arguments so the queue can replay
 * them on a view later.
 */
package velbeno.words.punchsocial.ui.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

import velbeno.words.core.data.model.Picture
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy

class `ProfileStatsView$$State` : MvpViewState<ProfileStatsView>(), ProfileStatsView {

    override fun showReactions(count: Int) {
    var currentCommand : ViewCommand<ProfileStatsView> = ShowReactionsCommand(count)
        // The command is registered with the queue before the view check, so a call made while no
        // view is attached is still recorded for later.
        viewCommands.beforeApply(currentCommand)
        // With no view attached the method returns here, and afterApply is not called.
        if(hasNotView()) return
        views.forEach {
            it.showReactions(count)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun showMessages(count: Int) {
    var currentCommand : ViewCommand<ProfileStatsView> = ShowMessagesCommand(count)
        viewCommands.beforeApply(currentCommand)
        if(hasNotView()) return
        views.forEach {
            it.showMessages(count)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun showRating(wordsUsed: Int, whales: List<Picture>) {
    var currentCommand : ViewCommand<ProfileStatsView> = ShowRatingCommand(wordsUsed, whales)
        viewCommands.beforeApply(currentCommand)
        if(hasNotView()) return
        views.forEach {
            it.showRating(wordsUsed, whales)
        }

        viewCommands.afterApply(currentCommand)
    }

    override fun showTop3(top3: List<Picture>) {
    var currentCommand : ViewCommand<ProfileStatsView> = ShowTop3Command(top3)
        viewCommands.beforeApply(currentCommand)
        if(hasNotView()) return
        views.forEach {
            it.showTop3(top3)
        }

        viewCommands.afterApply(currentCommand)
    }

    /**
     * The name "showReactions" and the strategy class must match the StateStrategyType on
     * ProfileStatsView.showReactions, because the queue handles commands by that tag and strategy.
     */
    inner class ShowReactionsCommand(val count: Int) : ViewCommand<ProfileStatsView>("showReactions", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileStatsView) {
            view.showReactions(count)
        }
    }

    inner class ShowMessagesCommand(val count: Int) : ViewCommand<ProfileStatsView>("showMessages", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileStatsView) {
            view.showMessages(count)
        }
    }

    /**
     * The whales list is kept by reference, so a replay shows whatever that list holds at the time
     * of the replay.
     */
    inner class ShowRatingCommand(val wordsUsed: Int, val whales: List<Picture>) : ViewCommand<ProfileStatsView>("showRating", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileStatsView) {
            view.showRating(wordsUsed, whales)
        }
    }

    inner class ShowTop3Command(val top3: List<Picture>) : ViewCommand<ProfileStatsView>("showTop3", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: ProfileStatsView) {
            view.showTop3(top3)
        }
    }

}
