package velbeno.words.userstatistic.data.db

import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.userstatistic.data.model.DifficultWords

/**
 * My words as the statistics count them.
 */
interface StatisticDbProxy {
    /** Words per difficulty level. */
    fun wordsLevels(): Observable<Map<Int, Int>>

    /** Words per part of speech. */
    fun wordsSpeech(): Observable<Map<String, Int>>

    fun getLearnedUserWordsCount(): Observable<Int>

    /** Up to [limit] forgotten words (their texts, and a "more" marker), and how many there are. */
    fun getPreparedForgottenWords(limit: Int): Single<Pair<List<Any>, Int>>

    fun getDifficultWords(ids: List<Long>, total: Int): Single<DifficultWords>
}
