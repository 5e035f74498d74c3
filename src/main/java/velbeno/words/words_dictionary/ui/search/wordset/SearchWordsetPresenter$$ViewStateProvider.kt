/*
 * Gives Moxy a new SearchWordsetView$$State, which records the commands sent to SearchWordsetView.
 */
package velbeno.words.words_dictionary.ui.search.wordset

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SearchWordsetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SearchWordsetView$$State`()
}
