/*
 * Declares reads of my stored words, each an Observable list of UserWordLocal, plus one check that
 * answers at once whether a wordset is stored.
 */
package velbeno.words.words_domain.data.db

import io.reactivex.Observable
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * My stored words, read for the word card and the statistics.
 */
interface WordDomainDbProxy {
    val learnedUserWords: Observable<List<UserWordLocal>>

    fun hasWordset(wordsetId: Int): Boolean

    fun observeWords(ids: List<Long>): Observable<List<UserWordLocal>>

    fun forgottenUserWords(wordsetId: Int?): Observable<List<UserWordLocal>>

    fun observeUserWordBySpeech(partSpeech: String?): Observable<List<UserWordLocal>>

    fun observeUserWordByLevel(difficultyLevel: Int?): Observable<List<UserWordLocal>>
}
