package velbeno.words.selfstudy.ui.course.listen.tapsequence

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its generated class name
class `ListenTapSequenceTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ListenTapSequenceTranslateView$$State`()
}
