/*
 * Gives Moxy a new SearchWordView$$State, which records the commands sent to SearchWordView.
 */
package velbeno.words.words_dictionary.ui.search.word

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchWordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchWordView$$State`()
}
