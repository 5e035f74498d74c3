/*
 * Serves the my-words feature from the wordset and word repositories. Each write wraps a blocking
 * repository call in a Completable, so it runs only on subscribe and on the caller's scheduler.
 * Reads pass the repository's Observable through unchanged.
 */
package velbeno.words.dbstore.domain

import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.mywords.data.db.MyWordsDBProxy
import velbeno.words.training.data.db.WordsDbRepo
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_data.data.model.UserWordLocal
import velbeno.words.words_domain.data.model.network.WordsApiPair
import velbeno.words.words_domain.data.model.network.WordsetApi

class MyWordsDBProxyImpl @Inject constructor(
    private val wordsetDbRepo: WordsetDbRepo,
    private val wordsDbRepo: WordsDbRepo
) : MyWordsDBProxy {

    /**
     * A failure thrown by the repository reaches the subscriber as onError.
     */
    override fun updateWordset(wordsetId: Int, wordset: WordsetApi?, addedWords: WordsApiPair, removedMeanings: List<Long>?): Completable =
        Completable.fromAction {
            // With the server's wordset at hand its info is written too; otherwise only the id
            // identifies the wordset to change.
            if (wordset != null) {
                wordsetDbRepo.updateWordset(wordset, addedWords, removedMeanings)
            } else {
                wordsetDbRepo.updateWordset(wordsetId, addedWords, removedMeanings)
            }
        }

    override fun updateWordsetInfo(wordset: WordsetApi): Completable =
        Completable.fromAction { wordsetDbRepo.updateWordsetInfo(wordset) }

    override fun createOrUpdateWordset(wordset: WordsetApi, words: WordsApiPair, sourceIds: List<Long>?, rewriteWordsList: Boolean): Completable =
        Completable.fromAction { wordsetDbRepo.createOrUpdateWordset(wordset, words, sourceIds, rewriteWordsList) }

    override fun getUserWordsObs(meaningIds: List<Long>): Observable<List<UserWordLocal>> =
        wordsDbRepo.observeWords(meaningIds)
}
