/*
 * RxJava mapper that converts emitted WordsetInfoRealm results into a WordsetInfoLocal list
 * through the copyFromRealm helper. It uses the Realm it was constructed with.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.Realm
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.WordsetInfoLocal

internal class ObserveAllShowedWordsetsMapper(private val realm: Realm) : Function<RealmResults<WordsetInfoRealm>, List<WordsetInfoLocal>> {
    override fun apply(it: RealmResults<WordsetInfoRealm>): List<WordsetInfoLocal> {
        // The Realm given at construction must still be usable whenever a new result set is
        // emitted.
        return it.copyFromRealm(realm, 1)
    }
}
