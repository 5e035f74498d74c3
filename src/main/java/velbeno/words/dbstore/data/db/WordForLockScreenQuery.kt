/*
 * Picks one word to show on the lock screen and never returns one whose status is KNOWN or HIDDEN.
 * It tries three queries in turn and returns a detached copy of the first hit.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.logic.data.UserWordStatus
import java.util.Date

internal object WordForLockScreenQuery : (Realm) -> RealmWord? {

    override fun invoke(realm: Realm): RealmWord? {
        // The first choice is the word overdue longest: the earliest forgetAt before now.
        var word = realm.where(RealmWord::class.java)
            .notEqualTo("wordStatus", UserWordStatus.KNOWN.name)
            .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
            .lessThan("forgetAt", Date())
            .sort("forgetAt")
            .findFirst()

        if (word == null) {
            // The fallback is an untouched word with progress 0.0, earliest forgetAt first.
            word = realm.where(RealmWord::class.java)
                .notEqualTo("wordStatus", UserWordStatus.KNOWN.name)
                .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                .equalTo("progress", 0.0)
                .sort("forgetAt")
                .findFirst()
        }

        if (word == null) {
            // The last resort is any eligible word, earliest forgetAt first.
            word = realm.where(RealmWord::class.java)
                .notEqualTo("wordStatus", UserWordStatus.KNOWN.name)
                .notEqualTo("wordStatus", UserWordStatus.HIDDEN.name)
                .sort("forgetAt")
                .findFirst()
        }

        // copyFromRealm returns an unmanaged object that stays usable after the Realm closes. The
        // result is null when no word qualifies.
        return word?.let { realm.copyFromRealm(it) }
    }
}
