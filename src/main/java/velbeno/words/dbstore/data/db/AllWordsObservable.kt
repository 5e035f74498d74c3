/*
 * Builds an Observable of all words in one wordset. The wordset's query loads through
 * findAllAsyncSafe, and each emitted result passes through AllWordsMapper.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.allWordsOfWordset
import velbeno.words.dbstore.util.findAllAsyncSafe
import velbeno.words.words_data.data.model.MeaningWord

class AllWordsObservable(private val wordsetId: Int) : (Realm) -> Observable<List<MeaningWord>> {

    override fun invoke(it: Realm): Observable<List<MeaningWord>> =
        it.allWordsOfWordset(wordsetId)
            .findAllAsyncSafe
            .map(AllWordsMapper)
}
