package velbeno.words.dbstore.data.db.queries

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.where
import velbeno.words.dbstore.data.model.db.RealmExercise
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

private val WORDSET_ID_PATH = RealmWord::wordsetInfoRealms.name + "." + WordsetInfoRealm::wordsetId.name
private val SOURCE_WORDSET_ID_PATH = RealmWord::wordsetInfoRealms.name + "." + WordsetInfoRealm::sourceWordsetId.name

/**
 * Мои слова с данными meaningId
 */
fun Realm.findWords(meaningIds: Collection<Number>): RealmQuery<RealmWord> = where(RealmWord::class.java).apply {
    if (meaningIds.isEmpty()) {
        equalTo(RealmWord::meaningId.name, Long.MIN_VALUE)
    } else {
        `in`(RealmWord::meaningId.name, meaningIds.map { it.toLong() }.toTypedArray())
    }
}

/**
 * Все слова набора, и скрытые тоже; набор находится по id, либо по id исходного набора.
 */
fun Realm.allWordsOfWordset(wordsetId: Int, sourceId: Int? = null): RealmQuery<RealmWord> =
    where(RealmWord::class.java).apply {
        equalTo(WORDSET_ID_PATH, wordsetId)
        sourceId?.let { or().equalTo(SOURCE_WORDSET_ID_PATH, it) }
    }

/**
 * Показываемые слова набора: все, кроме скрытых
 */
fun Realm.showingWordsOfWordset(wordsetId: Int, sourceId: Int? = null): RealmQuery<RealmWord> =
    where(RealmWord::class.java).apply {
        equalTo(WORDSET_ID_PATH, wordsetId)
        notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_HIDDEN)
        sourceId?.let {
            or().equalTo(SOURCE_WORDSET_ID_PATH, it)
            notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_HIDDEN)
        }
    }

/**
 * Показываемые слова набора в порядке изучения: сначала неизученные, среди них самые продвинутые
 */
fun Realm.sortedWordsOfWordset(wordsetId: Int, sourceId: Int? = null): RealmQuery<RealmWord> =
    showingWordsOfWordset(wordsetId, sourceId)
        .sort(
            arrayOf(RealmWord::isLearned.name, RealmWord::progress.name),
            arrayOf(Sort.ASCENDING, Sort.DESCENDING)
        )

/**
 * Сужает запрос до показываемых слов
 */
fun <E> RealmQuery<E>.getShowingWordsQuery(): RealmQuery<E> =
    notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_HIDDEN)

/**
 * Слова упражнения, которые ещё учатся (не известные и не скрытые)
 */
fun Realm.backlogWordsQueryForExerciseQuery(exerciseId: Int): RealmQuery<RealmWord> {
    val meaningIds = where<RealmExercise>().equalTo(RealmExercise::id.name, exerciseId).findFirst()?.meaningIds.orEmpty()
    return findWords(meaningIds)
        .notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_KNOWN)
        .notEqualTo(RealmWord::wordStatus.name, RealmWord.STATUS_HIDDEN)
}
