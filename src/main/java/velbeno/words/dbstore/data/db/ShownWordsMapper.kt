/*
 * Turns live RealmWord query results into a detached UserWordLocal list for an Rx map step. It
 * calls copyFromRealm with the realm given at construction and the fixed argument 2.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.UserWordLocal

class ShownWordsMapper(private val realm: Realm) : Function<RealmResults<RealmWord>, List<UserWordLocal>> {

    override fun apply(words: RealmResults<RealmWord>): List<UserWordLocal> =
        words.copyFromRealm(realm, 2)
}
