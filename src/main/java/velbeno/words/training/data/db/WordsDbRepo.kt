/*
 * Declares reads of stored user words in three shapes, namely single lookups by meaning id that
 * may return null, plain counts and lists, and RxJava Observables, plus one write, copyToDB.
 */
package velbeno.words.training.data.db

import io.reactivex.Observable
import velbeno.words.training.data.model.db.ForgetFeedPair
import velbeno.words.words_data.data.model.UserWordLocal

/** My stored words, read by the feed, the word card and the trainings. */
interface WordsDbRepo {
    fun forgottenUserWordsForFeed(): ForgetFeedPair
    fun forgottenUserWordsCount(wordsetId: Int?): Int
    fun getLearnedUserWords(): Observable<List<UserWordLocal>>
    fun getLearnedUserWordsCount(): Int
    fun getUserWordReal(meaningId: Long): UserWordLocal?
    fun getUserWordTrainingReal(meaningId: Long): UserWordLocal?
    fun getWordsSortedByForgetIds(meaningIds: Set<Long>): List<Long>
    fun getAddedWordsExcludeIrregular(): Observable<List<Long>>
    fun getLearnedWordsExcludeIrregular(): Observable<List<Long>>
    /**
     * Here the transform takes one word at a time. In allWordsPredicate it takes the whole list
     * and yields one observed value.
     */
    fun <T> getUserWords(ids: List<Long>, transform: (UserWordLocal) -> T): List<T>
    fun <T> allWordsPredicate(transform: (List<UserWordLocal>) -> T): Observable<T>
    fun observeWords(ids: List<Long>): Observable<List<UserWordLocal>>
    fun copyToDB(words: UserWordLocal)
}
