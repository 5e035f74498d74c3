package velbeno.words.mywords.data.db

import io.reactivex.Completable
import io.reactivex.Observable
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi

/** My wordsets and words in the local store, as my words change them. */
interface MyWordsDBProxy {
    /** Adds [addedWords] to the wordset and drops [removedMeanings]; a given [wordset] also updates its info. */
    fun updateWordset(wordsetId: Int, wordset: WordsetApi?, addedWords: WordsApiPair, removedMeanings: List<Long>?): Completable

    fun updateWordsetInfo(wordset: WordsetApi): Completable

    fun createOrUpdateWordset(wordset: WordsetApi, words: WordsApiPair, sourceIds: List<Long>?, rewriteWordsList: Boolean): Completable

    fun getUserWordsObs(meaningIds: List<Long>): Observable<List<UserWordLocal>>
}
