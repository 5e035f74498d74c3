/*
 * Supplies the presenter's view state: each getViewState call returns a new, empty
 * TextToSpeechView$$State.
 */
package velbeno.words.selfstudy.ui.course.listen.widget.texttospeech

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TextToSpeechPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TextToSpeechView$$State`()
}
