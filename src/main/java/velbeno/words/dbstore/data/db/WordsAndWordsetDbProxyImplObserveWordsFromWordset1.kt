/*
 * Picks the Realm query for one wordset's words from the sort parameter and emits its async
 * results as an optional list; the class is a Realm-to-Observable function.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.core.data.Optional
import velbeno.words.core.util.ext.cast
import velbeno.words.dbstore.data.db.queries.allWordsOfWordset
import velbeno.words.dbstore.data.db.queries.showingWordsOfWordset
import velbeno.words.dbstore.data.db.queries.sortedWordsOfWordset
import velbeno.words.dbstore.util.findAllAsyncOptionalSafe
import velbeno.words.words_data.data.WordSortParam
import velbeno.words.words_data.data.model.MeaningWord

internal class WordsAndWordsetDbProxyImplObserveWordsFromWordset1(
        private val sortParam: WordSortParam?,
        private val wordsetId: Int
) : Function1<Realm, Observable<Optional<List<MeaningWord>>>> {
    override fun invoke(realm: Realm): Observable<Optional<List<MeaningWord>>> {
        // includedDeleted is read only when sortByAlphabet is true, so sortByAlphabet=false with
        // includedDeleted=true still takes the sortedWordsOfWordset branch.
        val query = when {
            sortParam == null -> realm.allWordsOfWordset(wordsetId)
            !sortParam.sortByAlphabet -> realm.sortedWordsOfWordset(wordsetId)
            // Alphabetical order with deleted words uses the full wordset query; the else branch
            // keeps only showing words, and both sort by text.
            sortParam.includedDeleted -> realm.allWordsOfWordset(wordsetId).sort("text")
            else -> realm.showingWordsOfWordset(wordsetId).sort("text")
        }
        return query.findAllAsyncOptionalSafe.cast()
    }
}
