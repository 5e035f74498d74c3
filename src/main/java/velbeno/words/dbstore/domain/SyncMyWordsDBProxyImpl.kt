/*
 * Gives the meaning ids of all my stored words once, as the first value of the repository's
 * stream.
 */
package velbeno.words.dbstore.domain

import io.reactivex.Single
import javax.inject.Inject
import velbeno.words.mywords.data.db.SyncMyWordsDBProxy
import velbeno.words.training.data.db.WordsDbRepo

class SyncMyWordsDBProxyImpl @Inject constructor(
    private val wordsDbRepo: WordsDbRepo
) : SyncMyWordsDBProxy {

    /**
     * firstOrError fails if the stream completes without emitting.
     */
    override fun getOldWordsIds(): Single<List<Long>> =
        wordsDbRepo.allWordsPredicate { words -> words.map { it.meaningId } }.firstOrError()
}
