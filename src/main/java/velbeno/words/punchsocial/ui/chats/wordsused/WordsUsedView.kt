/*
 * Declares what the vocabulary board presenter can tell its screen: the chat title, the ranked
 * users and, through ConnectionStatusView, the connection state.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.messenger.util.ui.ConnectionStatusView
import velbeno.words.punchsocial.data.firebase.RatingItem

/**
 * Set on the interface, this strategy covers each method declared here, so each one keeps only its
 * latest call for replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WordsUsedView : MvpView, ConnectionStatusView {

    fun showChatInfo(title: String)

    fun bindUsers(users: List<RatingItem>)
}
