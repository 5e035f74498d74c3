package velbeno.words.words_card.data.db

import io.reactivex.Observable
import velbeno.words.core.data.model.WordLearningStatus

/**
 * Where my words stand: new (not mine), being learned or learned.
 */
interface WordCardDbProxy {
    fun getWordsLearningStatus(ids: List<Long>): Map<Long, WordLearningStatus>

    fun observeLearningStatus(meaningId: Long): Observable<WordLearningStatus>
}
