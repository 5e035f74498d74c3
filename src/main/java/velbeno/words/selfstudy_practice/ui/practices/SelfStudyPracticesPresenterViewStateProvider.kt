/*
 * Gives Moxy a new command-buffering view state for the practices presenter.
 */
package velbeno.words.selfstudy_practice.ui.practices

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelfStudyPracticesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelfStudyPracticesView$$State`()
    }
}
