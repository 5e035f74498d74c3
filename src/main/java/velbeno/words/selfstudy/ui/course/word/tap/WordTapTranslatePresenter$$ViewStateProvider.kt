/*
 * Supplies Moxy with a fresh WordTapTranslateView$$State as the view state for
 * WordTapTranslatePresenter.
 */
package velbeno.words.selfstudy.ui.course.word.tap

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WordTapTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WordTapTranslateView$$State`()
    }
}
