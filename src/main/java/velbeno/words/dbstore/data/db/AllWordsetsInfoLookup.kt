/*
 * Queries every WordsetInfoRealm in the given realm and emits the results, retyped as a list of
 * WordsetInfoLocal by allWordsetsInfoToList.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_data.data.model.WordsetInfoLocal

internal val allWordsetsInfoLookup: (Realm) -> Observable<List<WordsetInfoLocal>> = { it: Realm ->
    it.where(WordsetInfoRealm::class.java).findAllAsyncSafe
            .map(allWordsetsInfoToList)
}
