/*
 * Gives WordsStatisticWordsTypePresenter its view state, a fresh
 * WordsStatisticWordsTypeView$$State that holds commands for replay.
 */
package velbeno.words.mywords.ui.wordsstatistic

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WordsStatisticWordsTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordsStatisticWordsTypeView$$State`()
    }
}
