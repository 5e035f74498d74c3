/*
 * Looks up one wordset by id and applies the added and removed words to it, either directly or
 * through UpdateWordsetTransaction1.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import kotlin.jvm.internal.Ref
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.words_domain.data.db.DbResourceManager
import velbeno.words.words_domain.data.model.network.WordsApiPair

// Updates the wordset's words in the current transaction if one is open, otherwise in a new one.
class UpdateWordsetInRealm1(val repo: WordsetDbRepoImpl, val wordsetId: Int, val addedWords: WordsApiPair, val removedWords: List<Long>?) : Function1<Realm, Unit> {

    override fun invoke(realm: Realm): Unit {
        val result: Unit
        if (realm.isInTransaction()) {
            // If no wordset has this id, nothing is changed and the call still returns Unit.
            val wordset = realm.findWordsetInfoQuery(wordsetId).findFirst()
            val inline_result = run {
                if (wordset != null) {
                    // The resource manager is fetched from the provider on each call and cast to
                    // DbResourceManager; any other type throws ClassCastException.
                    repo.updateWordsetWords(realm, (repo.resourceManagerProvider.get() as DbResourceManager), wordset, addedWords, removedWords)
                }

            }

            result = inline_result
        }
        else {
            val resultRef = Ref.ObjectRef<Unit?>()
            realm.executeTransaction(UpdateWordsetTransaction1(resultRef, this, realm))
            // UpdateWordsetTransaction1 sets the element to Unit once its body finishes, and this
            // null check depends on that.
            result = (resultRef.element ?: throw IllegalArgumentException("Required value was null."))
        }

        return result
    }


}
