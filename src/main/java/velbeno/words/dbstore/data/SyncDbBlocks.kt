/*
 * Small query objects, each a function from a Realm to its result, so a caller can hand one to
 * whatever runs it against a realm.
 */
package velbeno.words.dbstore.data

import io.realm.Realm
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The meaning ids of all my stored words.
 */
internal class OldWordsIds : (Realm) -> List<Long> {
    /**
     * No status filter is applied here, so hidden words are included too.
     */
    override fun invoke(realm: Realm): List<Long> =
        realm.where(RealmWord::class.java).findAll().map { it.meaningId }
}

/**
 * Unmanaged copies of my words changed since the last upload (inclusive).
 */
internal class GetModifiedUserWords(private val lastUploadTime: Date) : (Realm) -> List<UserWordLocal> {
    /**
     * A word updated at exactly lastUploadTime matches again on the next call that uses the same
     * time.
     */
    override fun invoke(realm: Realm): List<UserWordLocal> =
        realm.where(RealmWord::class.java)
            .greaterThanOrEqualTo(RealmWord::updatedAt.name, lastUploadTime)
            .findAll()
            .copyFromRealm(realm)
}

internal class CheckExistWordset(private val wordsetId: Int) : (Realm) -> Boolean {
    /**
     * Returns true when a wordset with this id is stored; findFirst() stops at the first match
     * instead of loading every match.
     */
    override fun invoke(realm: Realm): Boolean = realm.findWordsetInfoQuery(wordsetId).findFirst() != null
}
