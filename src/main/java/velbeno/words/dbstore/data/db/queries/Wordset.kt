/*
 * Adds a filter to a RealmQuery that drops records belonging to the wordset whose id is
 * irregularWordsetId in the training preferences.
 */
package velbeno.words.dbstore.data.db.queries

import io.realm.RealmQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Extend query on Wordset by excluding irregular wordset.
 */
inline fun <reified E> RealmQuery<E>.excludeIrregularWordset(pref: UserPreferencesTraining): RealmQuery<E> {
    // E is reified, so the field path is chosen from the element type at each call site; any type
    // other than RealmWord or WordsetInfoRealm throws IllegalStateException.
    val fieldName = when (E::class) {
        RealmWord::class -> RealmWord::wordsetInfoRealms.name + "." + WordsetInfoRealm::wordsetId.name
        WordsetInfoRealm::class -> WordsetInfoRealm::wordsetId.name
        else -> throw IllegalStateException("Не известный ${E::class}")
    }
    return this.notEqualTo(fieldName, pref.irregularWordsetId)
}
