/*
 * Deletes a wordset on the server and then locally, and none of it runs until the returned
 * Completable is subscribed. The network delete runs first; the local removal and the resource
 * cleanup run as one action on the main thread after the delete succeeds.
 */
package velbeno.words.mywords.domain.wordslist

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import javax.inject.Inject
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.mywords.data.model.network.DeleteWordsetRequest
import velbeno.words.mywords.data.network.MyWordsApi
import velbeno.words.training.data.db.WordsetDbRepo
import velbeno.words.words_domain.data.db.DbResourceManager

class RemoveWordsetUseCase @Inject constructor(
    private val myWordsApi: MyWordsApi,
    private val wordsetRepo: WordsetDbRepo,
    private val resourceManagerProvider: DbResourceManager
) {
    operator fun invoke(wordsetId: Int): Completable {
        val request = myWordsApi.deleteWordset(DeleteWordsetRequest(wordsetId))
            .onErrorResumeNext {
                // A not-found reply counts as success, so the local copy is still removed. Any
                // other error ends the chain before the local deletion.
                if (it is NotFoundException) {
                    Completable.complete() // already deleted in server
                } else {
                    Completable.error(it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(
                Completable.fromAction {
                    wordsetRepo.deleteWordset(wordsetId)
                    resourceManagerProvider.executeClearOldResource()
                }
            )

        return request
    }
}
