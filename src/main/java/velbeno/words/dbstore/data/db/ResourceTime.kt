/*
 * A single realm query, written as a function from Realm, that lists the words whose picture is
 * stored.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import io.realm.Sort
import velbeno.words.dbstore.data.db.queries.getShowingWordsQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.training.data.model.db.ResourceEntity

/**
 * The words whose picture the store holds, most recently updated first.
 */
internal object ResourceTime : (Realm) -> List<ResourceEntity> {
    /**
     * A hidden word or a word with no imageUrl never appears, and each result keeps only its
     * meaning id.
     */
    override fun invoke(realm: Realm): List<ResourceEntity> =
        realm.where(RealmWord::class.java)
            .getShowingWordsQuery()
            .isNotNull(RealmWord::imageUrl.name)
            .sort(RealmWord::updatedAt.name, Sort.DESCENDING)
            .findAll()
            .map { ResourceEntity(it.meaningId) }
}
