/*
 * Lets Moxy create this presenter's command-queueing view state by returning a new
 * SentenceTapSequenceTranslateView$$State.
 */
package velbeno.words.selfstudy.ui.course.sentence.tapsequence

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SentenceTapSequenceTranslatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `SentenceTapSequenceTranslateView$$State`()
}
