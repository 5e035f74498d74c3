package velbeno.words.selfstudy.ui.course.ad

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by name
class `AdScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new view state, so presenters never share a command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AdScreenView$$State`()
}
