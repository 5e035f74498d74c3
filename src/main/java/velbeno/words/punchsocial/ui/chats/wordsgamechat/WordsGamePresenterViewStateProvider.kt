/*
 * Gives Moxy the view state for WordsGamePresenter; each call returns a new WordsGameView$$State.
 */
package velbeno.words.punchsocial.ui.chats.wordsgamechat

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordsGamePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordsGameView$$State`()
    }
}
