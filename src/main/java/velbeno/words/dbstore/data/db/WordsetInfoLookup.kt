/*
 * Looks up the first wordset info that matches the wordset id and the optional source and lesson
 * ids, and emits it as WordsetInfo.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.util.findFirstAsyncSafe
import velbeno.words.words_data.data.model.WordsetInfo

class WordsetInfoLookup(private val wordsetId: Int,
                        private val sourceId: Int?,
                        private val lessonId: String?): (Realm) -> Observable<WordsetInfo> {
    /**
     * The first match comes from findFirstAsyncSafe, and wordsetInfoCast retypes it without
     * copying.
     */
    override fun invoke(r: Realm): Observable<WordsetInfo> = r
            .findWordsetInfoQuery(wordsetId, sourceId, lessonId)
            .findFirstAsyncSafe
            .map(wordsetInfoCast)
}
