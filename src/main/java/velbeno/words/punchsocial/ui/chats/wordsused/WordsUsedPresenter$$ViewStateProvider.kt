/*
 * Supplies Moxy with the presenter's view state, returning a new WordsUsedView$$State on each
 * call.
 */
package velbeno.words.punchsocial.ui.chats.wordsused

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordsUsedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordsUsedView$$State`()
    }
}
