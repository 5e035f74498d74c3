/*
 * Builds RealmQuery objects over RealmWord for lookups and backlogs: by meaningId, by wordset, by
 * status and by due date. Several reuse excludeIrregularWordset to drop the wordset whose id is in
 * the training preferences. They also keep only words with IN_PROGRESS status.
 */
package velbeno.words.dbstore.data.db.queries

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Date
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.logic.data.UserWordStatus
import velbeno.words.words_domain.data.preferences.UserPreferencesTraining

/**
 * Найти слово [RealmWord]
 */
fun Realm.findWordQuery(meaningId: Long): RealmQuery<RealmWord> = where(RealmWord::class.java)
    .equalTo(RealmWord::meaningId.name, meaningId)

/**
 * Запрос получения всех забытых пользовательских слов
 */
fun Realm.forgottenUserWordsQuery(trainingPrefs: UserPreferencesTraining): RealmQuery<RealmWord> {
    // Date() is taken when the query is built, so only words whose forgetAt passed before that
    // moment match. They come oldest forgetAt first.
    return where(RealmWord::class.java)
        .isNotEmpty(RealmWord::wordsetInfoRealms.name)
        .excludeIrregularWordset(trainingPrefs)
        .equalTo(RealmWord::wordStatus.name, UserWordStatus.IN_PROGRESS.name)
        .equalTo(RealmWord::isLearned.name, true)
        .lessThan(RealmWord::forgetAt.name, Date())
        .sort(RealmWord::forgetAt.name)
}

/**
 * Запрос получения всех слов вордсета
 */
fun Realm.backlogAllWordsQueryForWordset(wordsetId: Int): RealmQuery<RealmWord> {
    // The dotted link path matches a word if any linked WordsetInfoRealm has this wordsetId; no
    // status or irregular-wordset filter is applied here.
    return where(RealmWord::class.java)
        .equalTo(RealmWord::wordsetInfoRealms.name + "." + WordsetInfoRealm::wordsetId.name, wordsetId)
}

/**
 * Запрос для всех изучаемых пользовательских слов
 */
fun Realm.backlogWordsQueryAllWords(trainingPrefs: UserPreferencesTraining): RealmQuery<RealmWord> {
    // Unlike the feed queries, this keeps words with no wordset link and ignores isLearned, so
    // learned and unlearned words both match.
    return where(RealmWord::class.java)
        .excludeIrregularWordset(trainingPrefs)
        .equalTo(RealmWord::wordStatus.name, UserWordStatus.IN_PROGRESS.name)
}

/**
 * Запрос получения пользовательских слов по meaningId, кроме известных и скрытых
 */
fun Realm.backlogUserWordsQueryByIds(meaningIds: List<Long>): RealmQuery<RealmWord> {
    return where(RealmWord::class.java).apply {
        if (meaningIds.isNotEmpty()) {
            `in`(RealmWord::meaningId.name, meaningIds.toTypedArray())
        } else {
            // пустой список — запрос без совпадений
            equalTo(RealmWord::meaningId.name, Int.MIN_VALUE)
        }
        // Both exclusions are ANDed with the id filter, so a listed word passes only when its
        // status is neither KNOWN nor HIDDEN, e.g. IN_PROGRESS.
        notEqualTo(RealmWord::wordStatus.name, UserWordStatus.KNOWN.name)
        notEqualTo(RealmWord::wordStatus.name, UserWordStatus.HIDDEN.name)
    }
}

/**
 * Запрос получения активированных словоуровней
 */
val Realm.learnedUserWordsQuery: RealmQuery<RealmWord>
    get() = where(RealmWord::class.java)
        .greaterThanOrEqualTo(RealmWord::correctAnswersNumber.name, 6)
        .equalTo(RealmWord::wordStatus.name, UserWordStatus.IN_PROGRESS.name)
        .sort(RealmWord::progress.name, Sort.DESCENDING)
