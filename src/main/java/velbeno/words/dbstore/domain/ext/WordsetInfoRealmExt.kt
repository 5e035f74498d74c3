package velbeno.words.dbstore.domain.ext

import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where
import java.util.Date
import velbeno.words.dbstore.data.db.queries.findWordQuery
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.dbstore.data.model.db.updateWordsetInfo
import velbeno.words.dbstore.util.checkInTransaction
import velbeno.words.words_domain.data.model.network.WordsetApi

/**
 * The stored wordset with the server's info, created when it is not stored yet.
 */
fun Realm.updateOrCreateWordsetInfo(wordsetApi: WordsetApi): WordsetInfoRealm {
    checkInTransaction()
    val wordset = where<WordsetInfoRealm>().equalTo(WordsetInfoRealm::wordsetId.name, wordsetApi.wordsetId).findFirst()
        ?: createObject(WordsetInfoRealm::class.java, wordsetApi.wordsetId)
    wordset.updateWordsetInfo(wordsetApi)
    return wordset
}

private fun WordsetInfoRealm.storedRealm(): Realm =
    checkNotNull(realm) { "The wordset is not stored" }

/**
 * Adds my stored words with these ids that the wordset lacks, at its end.
 */
fun WordsetInfoRealm.addWordsToWordset(meaningIds: List<Long>) {
    val realm = storedRealm()
    meaningIds.forEach { id ->
        if (words.none { it.meaningId == id }) {
            realm.findWordQuery(id).findFirst()?.let { words.add(it) }
        }
    }
}

fun WordsetInfoRealm.removeWordsFromWordset(meaningIds: List<Long>?) {
    if (meaningIds.isNullOrEmpty()) return
    val removed = meaningIds.toSet()
    words.removeAll { it.meaningId in removed }
}

/**
 * The wordset's words become exactly these (in this order, the stored ones), and its original
 * words the given source ids.
 */
fun WordsetInfoRealm.updateLinkedWordsInCurrentWordset(wordIds: List<Long>, sourceIds: List<Long>?) {
    val realm = storedRealm()
    val linked = RealmList<RealmWord>()
    wordIds.distinct().forEach { id -> realm.findWordQuery(id).findFirst()?.let { linked.add(it) } }
    words = linked
    sourceIds?.let { this.sourceIds = RealmList<Long>().apply { addAll(it) } }
    updateWordsProgress(false)
}

/**
 * Count, progress and learned state from the wordset's shown words; with [updateDate], also the
 * time it changed.
 */
fun WordsetInfoRealm.updateWordsProgress(updateDate: Boolean) {
    val showing = words.filter { !it.isHidden }
    wordsCount = showing.size
    progress = if (showing.isEmpty()) 0.0 else showing.sumOf { it.progress } / showing.size
    isLearned = showing.isNotEmpty() && showing.all { it.isLearned }
    if (updateDate) updatedAt = Date()
}

fun Realm.updateWordsProgressForAllWordsets() {
    checkInTransaction()
    where<WordsetInfoRealm>().findAll().forEach { it.updateWordsProgress(false) }
}

/**
 * Wordsets the server no longer has go.
 */
fun Realm.deleteRedundantWordsets(actualWordsetIds: List<Int>) {
    checkInTransaction()
    val actual = actualWordsetIds.toSet()
    where<WordsetInfoRealm>().findAll().filter { it.wordsetId !in actual }.forEach { it.deleteFromRealm() }
}
