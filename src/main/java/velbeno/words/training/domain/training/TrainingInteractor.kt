/*
 * Declares the operations a training screen uses: it observes screens, drives cards by starting,
 * showing, answering and skipping, then stops and saves the results.
 */
package velbeno.words.training.domain.training

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.logic.Answer
import velbeno.words.logic.model.WordCard
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.training.data.model.TrainingScreen

interface TrainingInteractor {
    val lastWordCard: WordCard
    val isLastTrainingCancelled: Boolean

    fun wordCardObservable(): Observable<TrainingScreen>

    fun saveTrainingResultAndGetData(cancelled: Boolean): Single<ResultTrainingData>
    fun saveTrainingResult(cancelled: Boolean): Completable

    fun startTraining()
    fun showNextCard()
    fun onFinish()

    /**
     * Its Boolean result is not specified here.
     */
    fun stopTraining(cancelled: Boolean): Boolean

    fun saveFutureQueue()

    /**
     * soundRepeatCount defaults to 0 when the caller does not pass it.
     */
    fun makeAnswer(answer: Answer, answerText: String?, soundRepeatCount: Int = 0)

    fun skipCurrentCard()
}
