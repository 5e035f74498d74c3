/*
 * Answers, for a given Realm, whether at least one WordsetInfoRealm record is stored.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

internal object HasAnyWordsetInfoBlock : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        // Loads the whole result set only to test it for emptiness.
        return realm.where(WordsetInfoRealm::class.java)
                .findAll()
                .isNotEmpty()
    }
}
