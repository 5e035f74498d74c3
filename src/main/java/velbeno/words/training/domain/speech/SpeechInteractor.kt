package velbeno.words.training.domain.speech

import io.reactivex.Observable
import velbeno.words.words_data.data.model.UserWordLocal

/** Speaking a word aloud: the recogniser's listening, what it heard, and the switch-off of voice trainings. */
interface SpeechInteractor {
    fun observeExceptions(): Observable<Exception>

    /** True while the recogniser works on what it heard. */
    fun observeLoadingState(): Observable<Boolean>

    /** Listens once; emits true when something was heard, false on an error. */
    fun startRecognizing(): Observable<Boolean>

    fun stopRecognizing()

    /** For each thing heard: whether it was the word (or one of its forms). */
    fun checkCorrectWord(word: UserWordLocal): Observable<Boolean>

    fun disableVoiceTraining()
}
