/*
 * Gives MyWordsPresenter a fresh MyWordsView$$State, which stores its view commands and replays
 * them to views.
 */
package velbeno.words.mywords.ui.wordslist

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyWordsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyWordsView$$State`()
    }
}
