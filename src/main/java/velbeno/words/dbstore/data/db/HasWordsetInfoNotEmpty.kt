/*
 * Maps a query result to true when it holds at least one wordset info.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

internal val hasWordsetInfoNotEmpty = Function<RealmResults<WordsetInfoRealm>, Boolean> {
    it.isNotEmpty()
}
