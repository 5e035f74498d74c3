package velbeno.words.training.ui.mechanics.speech

import velbeno.words.core.ui.subscribers.ViewSubscriber

/** Shows the recorder's progress while the recogniser is busy. */
class LoadingStateSubscriber : ViewSubscriber<SpeechView, Boolean>(SpeechView.SPEECH_LOADER) {
    override fun onValue(view: SpeechView, value: Boolean) {
        if (value) view.showProgress(SpeechView.SPEECH_LOADER) else view.hideProgress(SpeechView.SPEECH_LOADER)
    }
}
