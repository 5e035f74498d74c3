/*
 * For each requested wordset id, appends copies of its showing words to the caller's list, each
 * tagged with that wordset id.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset
import velbeno.words.dbstore.util.copyFromRealm
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.UserWordLocal

/**
 * The result list is filled in place and never cleared, so earlier entries remain.
 */
internal class WordsInWordsetsBlock(private val wordsetsIds: List<Int>,
                           private val result: MutableList<MeaningWordsExt>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        for (wordsetId in wordsetsIds) {
            // A word shown in several wordsets is added once per wordset, and copies that come
            // back null are dropped.
            realm.showingWordsOfWordset(wordsetId)
                    .findAll()
                    .map { it.copyFromRealm(realm) }
                    .filterNotNull<UserWordLocal>()
                    .mapTo(result) {  MeaningWordsExt(it, wordsetId) }
        }
    }
}
