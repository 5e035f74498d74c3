/*
 * Collects the wordsetId of every stored WordsetInfoRealm record into a list, in the order the
 * query returns them.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

internal object WordsetsInfoIdsQuery : Function1<Realm, List<Int>> {
    override fun invoke(realm: Realm): List<Int> {
        return realm
            .where(WordsetInfoRealm::class.java)
            .findAll().map { it.wordsetId }
    }
}
