/*
 * Builds an Observable of a wordset's words, either in a preset order or sorted by their text
 * field. The query is chosen first and then run asynchronously through findAllAsyncSafe.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.allWordsOfWordset
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset
import velbeno.words.dbstore.data.db.queries.sortedWordsOfWordset
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_data.data.model.MeaningWord

internal class SortedWordsetWordsBlock(private val sortByAlphabet: Boolean,
                              private val wordsetId: Int,
                              private val includedDeleted: Boolean) :
        (Realm) -> Observable<List<MeaningWord>> {
    override fun invoke(realm: Realm): Observable<List<MeaningWord>> {
        // Case order matters: when sortByAlphabet is false, includedDeleted is ignored. For
        // example, false plus true still uses sortedWordsOfWordset.
        val query = when {
            !sortByAlphabet -> realm.sortedWordsOfWordset(wordsetId)
            // An alphabetical sort with includedDeleted reads allWordsOfWordset instead of
            // showingWordsOfWordset.
            includedDeleted -> realm.allWordsOfWordset(wordsetId).sort("text")
            else -> realm.showingWordsOfWordset(wordsetId).sort("text")
        }

        // widens the element type of the emitted lists to MeaningWord
        return query.findAllAsyncSafe
                .map { it }
    }
}
