/*
 * The feed list's view: the block list is kept for replay, a message is shown once, and progress
 * comes from MoxyProgressIndicator.
 */
package velbeno.words.feed.ui.feedblock

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.MoxyProgressIndicator

interface FeedBlockView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindValues(list: List<Any>)

    /**
     * A one-time message is not replayed when the view attaches again, so recreating the view does
     * not show it twice.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(textId: Int)
}
