package velbeno.words.selfstudy.ui.course.anagram

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy looks this class up by name
class `AnagramPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new view state, so presenters never share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AnagramView$$State`()
}
