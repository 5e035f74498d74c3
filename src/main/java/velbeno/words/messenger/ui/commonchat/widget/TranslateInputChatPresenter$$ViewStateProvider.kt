/*
 * Gives Moxy a fresh TranslateInputChatView$$State each time it needs a view state for
 * TranslateInputChatPresenter.
 */
package velbeno.words.messenger.ui.commonchat.widget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TranslateInputChatPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TranslateInputChatView$$State`()
    }
}
