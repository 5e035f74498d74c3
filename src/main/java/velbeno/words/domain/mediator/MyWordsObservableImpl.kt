/*
 * Implements the homework module's MyWordsObservable on top of this app's word data. Updates for a
 * single meaning come from SingleWordObserveUseCase, and words are added to a wordset through
 * VimboxWordsetApi one meaning per call.
 */
package velbeno.words.domain.mediator

import com.velbeno.vimbox_hw.domain.MeaningWordWithLearningStatus
import com.velbeno.vimbox_hw.domain.MyWordsObservable
import com.velbeno.vimbox_hw.domain.VimboxWordsetApi

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

import velbeno.words.training.data.db.WordCardTrainingRepo

class MyWordsObservableImpl @Inject constructor(
    private val observeUseCase: SingleWordObserveUseCase,
    private val vimboxWordsetApi: VimboxWordsetApi,
    private val trainingRepo: WordCardTrainingRepo
) : MyWordsObservable {
    override fun subscribeForUpdate(meaningId: Long): Observable<MeaningWordWithLearningStatus> {
        return observeUseCase.invoke(meaningId)
    }

    override fun addWordToWordSet(wordsetId: Int, meaningId: Long): Completable {
        return vimboxWordsetApi.addWords(wordsetId, listOf(meaningId))
    }

    /**
     * Because the marking sits in doOnComplete, the training repo records the word as known only
     * after addWords completes. If addWords fails, the word is not marked.
     */
    override fun word2alreadyKnowState(wordsetId: Int, meaningId: Long): Completable {
        return vimboxWordsetApi.addWords(wordsetId, listOf(meaningId))
            .doOnComplete { trainingRepo.markWordAsKnown(meaningId) }
    }
}
