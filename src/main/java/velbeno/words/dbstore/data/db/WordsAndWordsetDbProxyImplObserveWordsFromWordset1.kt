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

private class WordsAndWordsetDbProxyImplObserveWordsFromWordset1(
        private val sortParam: WordSortParam?,
        private val wordsetId: Int
) : Function1<Realm, Observable<Optional<List<MeaningWord>>>> {
    override fun invoke(realm: Realm): Observable<Optional<List<MeaningWord>>> {
        // Branch order matters: includedDeleted is read only for alphabetical sorting, and a null
        // sortParam returns every word without sorting by text.
        val query = when {
            sortParam == null -> allWordsOfWordset(realm, wordsetId)
            !sortParam.sortByAlphabet -> sortedWordsOfWordset(realm, wordsetId)
            sortParam.includedDeleted -> allWordsOfWordset(realm, wordsetId).sort("text")
            else -> showingWordsOfWordset(realm, wordsetId).sort("text")
        }
        return query.findAllAsyncOptionalSafe.cast()
    }
}
