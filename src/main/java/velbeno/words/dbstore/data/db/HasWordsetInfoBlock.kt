/*
 * Checks whether any wordset info record matches the wordset id together with the optional source
 * id and lesson id.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery

internal class HasWordsetInfoBlock(private val wordsetId: Int,
                               private val sourceId: Int?,
                               private val lessonId: String?) : (Realm) -> Boolean {
    override fun invoke(realm: Realm): Boolean {
        return realm.findWordsetInfoQuery(wordsetId, sourceId, lessonId).findAll().isNotEmpty()
    }
}
