/*
 * Returns the query results object itself as a list of WordsetInfoLocal, with no elements copied.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.words_data.data.model.WordsetInfoLocal

internal val fullWordsetExceptToList = Function<RealmResults<WordsetInfoRealm>, List<WordsetInfoLocal>> {
    it
}
