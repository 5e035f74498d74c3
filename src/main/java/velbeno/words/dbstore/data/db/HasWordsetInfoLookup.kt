/*
 * Checks whether any wordset info matches the wordset id and the optional source and lesson ids,
 * emitting true when the query result is not empty.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.Observable
import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.util.findAllAsyncSafe

class HasWordsetInfoLookup(private val wordsetId: Int,
                           private val sourceId: Int?,
                           private val lessonId: String?): Function1<Realm, Observable<Boolean>> {
    /**
     * Each call builds a new query on the realm it is given.
     */
    override fun invoke(r: Realm): Observable<Boolean> = r
            .findWordsetInfoQuery(wordsetId, sourceId, lessonId)
            .findAllAsyncSafe
            .map(hasWordsetInfoNotEmpty)
}
