/*
 * Gives Moxy a fresh DifficultView state that holds the difficult words presenter's view commands.
 */
package velbeno.words.userstatistic.ui.progressapp.difficult

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DifficultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DifficultView$$State`()
}
