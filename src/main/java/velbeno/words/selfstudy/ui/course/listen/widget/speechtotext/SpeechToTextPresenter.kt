package velbeno.words.selfstudy.ui.course.listen.widget.speechtotext

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter

/**
 * Передаёт распознанное упражнению, которое задало RecognitionCallback
 */
@InjectViewState
class SpeechToTextPresenter : MvpBasePresenter<SpeechToTextView>() {

    private var callback: RecognitionCallback? = null

    fun setRecognitionCallback(callback: RecognitionCallback) {
        this.callback = callback
    }

    fun onListeningStarted() {
        viewState.showListening(true)
    }

    /**
     * The best match comes first; no match gives an empty phrase.
     */
    fun onResults(matches: List<String>) {
        viewState.showListening(false)
        callback?.onResult(matches.firstOrNull().orEmpty())
    }

    fun onError(errorCode: Int) {
        viewState.showListening(false)
        callback?.onError(errorCode)
    }
}
