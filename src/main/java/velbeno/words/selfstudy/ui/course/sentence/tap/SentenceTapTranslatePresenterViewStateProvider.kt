/*
 * Gives Moxy a new SentenceTapTranslateView$$State on every getViewState call.
 */
package velbeno.words.selfstudy.ui.course.sentence.tap

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SentenceTapTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SentenceTapTranslateView$$State`()
}
