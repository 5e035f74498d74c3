/*
 * Hands Moxy a new MyWordsNewView$$State on every call, as MyWordsNewWidgetPresenter's view state.
 */
package velbeno.words.mywords.ui.mywords

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MyWordsNewWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyWordsNewView$$State`()
    }
}
