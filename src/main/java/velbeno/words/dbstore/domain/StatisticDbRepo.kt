package velbeno.words.dbstore.domain

import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The counts of my stored words that the statistics show.
 */
interface StatisticDbRepo {
    fun wordsLevels(): Observable<Map<Int, Int>>

    fun wordsSpeech(): Observable<Map<String, Int>>

    fun getLearnedUserWordsCount(): Observable<Int>

    fun getForgottenWords(limit: Int): Single<ForgottenWords>

    fun <T> getDifficultWords(ids: List<Long>, transform: (List<UserWordLocal>) -> T): Single<T>

    /**
     * The texts of the first forgotten words and how many are forgotten in all.
     */
    data class ForgottenWords(val list: List<String>, val total: Int) {
        val more: Int get() = total - list.size
        val hasMore: Boolean get() = more > 0
    }
}
