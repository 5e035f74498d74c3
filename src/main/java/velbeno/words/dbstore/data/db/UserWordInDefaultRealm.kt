package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * Reads one word of mine from the default realm, detached from it; null when that realm lacks it.
 */
internal class UserWordInDefaultRealm(private val meaningId: Long) : (Realm) -> UserWordLocal? {
    override fun invoke(realm: Realm): UserWordLocal? =
        realm.findWordQuery(meaningId).findFirst().copyFromRealm(realm)
}
