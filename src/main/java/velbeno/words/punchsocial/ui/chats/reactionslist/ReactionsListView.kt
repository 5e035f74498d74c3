/*
 * Contract for the reactions list screen. bind and close are recorded under separate tags, "bind"
 * and "close", both with AddToEndSingleTagStrategy. The progress and error methods come from
 * MoxyProgressIndicator.
 */
package velbeno.words.punchsocial.ui.chats.reactionslist

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.messenger.domain.chat.channels.ReactionWrapper

interface ReactionsListView : MvpView, MoxyProgressIndicator {
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "bind")
    fun bind(value: List<ReactionWrapper>)
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "close")
    fun close()
}
