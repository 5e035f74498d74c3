/*
 * Supplies Moxy with the view state for SpeechToTextPresenter, a new SpeechToTextView$$State on
 * each call.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SpeechToTextPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SpeechToTextView$$State`()
}
