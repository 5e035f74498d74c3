/*
 * Builds an Observable of one wordset's words from the sortedWordsOfWordset query, with sourceId
 * passed through as given, including null. The results load through findAllAsyncSafe, and each
 * emission is mapped with ShownWordsMapper.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.sortedWordsOfWordset
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_data.data.model.UserWordLocal

class ShownWordsObservable(
    private val wordsetId: Int,
    private val sourceId: Int?
) : (Realm) -> Observable<List<UserWordLocal>> {

    override fun invoke(it: Realm): Observable<List<UserWordLocal>> {
        return it.sortedWordsOfWordset(wordsetId, sourceId)
            .findAllAsyncSafe
            .map(ShownWordsMapper(it))
    }
}
