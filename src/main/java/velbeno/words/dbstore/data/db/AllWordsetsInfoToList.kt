/*
 * Returns the query results object itself as the list, so no elements are copied, only retyped.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.words_data.data.model.WordsetInfoLocal

internal val allWordsetsInfoToList = Function<RealmResults<WordsetInfoRealm>, List<WordsetInfoLocal>> {
    it
}
