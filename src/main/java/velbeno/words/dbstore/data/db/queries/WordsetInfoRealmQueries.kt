package velbeno.words.dbstore.data.db.queries

import io.realm.Realm
import io.realm.RealmQuery
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

/**
 * Найти [WordsetInfoRealm] по [wordsetId], либо по [lessonId] или [sourceId]
 */
fun Realm.findWordsetInfoQuery(
    wordsetId: Int,
    sourceId: Int? = null,
    lessonId: String? = null): RealmQuery<WordsetInfoRealm> {
    // The conditions are joined with or(), so a row matches on any one id. With both optional ids
    // null, only wordsetId is checked.
    return where(WordsetInfoRealm::class.java).apply {
        equalTo("wordsetId", wordsetId)
        lessonId?.let {
            or().equalTo(WordsetInfoRealm::cmsLessonId.name, it)
        }
        sourceId?.let {
            or().equalTo(WordsetInfoRealm::sourceWordsetId.name, it)
        }
    }
}

/**
 * Исключение wordset, с пустым количеством слов
 * @param excludeWordsetIds вордсеты, которые исключаются запросом
 */
fun Realm.findNotEmptyWordsetInfoQuery(vararg excludeWordsetIds: Int): RealmQuery<WordsetInfoRealm> {
    return where(WordsetInfoRealm::class.java).apply {
        // Each excluded id adds a notEqualTo that is ANDed with wordsCount > 0. An empty vararg
        // excludes nothing.
        greaterThan("wordsCount", 0)

        excludeWordsetIds.forEach {
            notEqualTo("wordsetId", it)
        }
    }
}
