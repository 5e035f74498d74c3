/*
 * Builds the two training feeds over RealmWord. The first returns unlearned words, most recently
 * updated first. The second returns learned words, earliest forgetAt first. Both keep only
 * IN_PROGRESS words that are linked to at least one wordset and do not belong to the irregular
 * wordset.
 */
package velbeno.words.dbstore.data.db.queries

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Realm evaluates the returned query lazily, so nothing is read until it is executed.
 */
fun Realm.newWordsOnlyQuery(trainingPrefs: UserPreferencesTraining): RealmQuery<RealmWord> {
    return where(RealmWord::class.java)
        .excludeIrregularWordset(trainingPrefs)
        .equalTo(RealmWord::wordStatus.name, UserWordStatus.IN_PROGRESS.name)
        .isNotEmpty(RealmWord::wordsetInfoRealms.name)
        .equalTo(RealmWord::isLearned.name, false)
        .sort(RealmWord::updatedAt.name, Sort.DESCENDING)
}

/**
 * Differs from newWordsOnlyQuery only in requiring isLearned true and sorting ascending by
 * forgetAt, so words due soonest come first.
 */
fun Realm.repeatsWordsOnlyQuery(trainingPrefs: UserPreferencesTraining): RealmQuery<RealmWord> {
    return where(RealmWord::class.java)
        .excludeIrregularWordset(trainingPrefs)
        .equalTo(RealmWord::wordStatus.name, UserWordStatus.IN_PROGRESS.name)
        .isNotEmpty(RealmWord::wordsetInfoRealms.name)
        .equalTo(RealmWord::isLearned.name, true)
        .sort(RealmWord::forgetAt.name)
}
