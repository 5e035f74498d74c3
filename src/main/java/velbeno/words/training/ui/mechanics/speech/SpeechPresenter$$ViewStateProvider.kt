package velbeno.words.training.ui.mechanics.speech

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SpeechPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SpeechView$$State`()
}
