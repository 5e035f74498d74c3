/*
 * Gives Moxy a fresh ProgressAppView state, which holds the commands for the presenter's views.
 */
package velbeno.words.userstatistic.ui.progressapp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProgressAppPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProgressAppView$$State`()
}
