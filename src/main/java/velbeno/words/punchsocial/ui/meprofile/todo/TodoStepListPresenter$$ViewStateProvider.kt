package velbeno.words.punchsocial.ui.meprofile.todo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TodoStepListPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TodoStepListWidgetView$$State`()
    }
}
