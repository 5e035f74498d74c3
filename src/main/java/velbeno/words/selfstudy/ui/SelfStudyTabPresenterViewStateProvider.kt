/*
 * Gives Moxy the view state for the tab presenter, a new SelfStudyTabView$$State on each call.
 */
package velbeno.words.selfstudy.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelfStudyTabView$$State`()
}
