/*
 * Copies wordset metadata from a network WordsetApi onto the stored wordset info with the matching
 * wordsetId, inside a write transaction. An open transaction is used directly; otherwise
 * UpdateWordsetInfoTransaction runs the same update.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.model.db.updateWordsetInfo
import velbeno.words.words_domain.data.model.network.WordsetApi

internal class UpdateWordsetInfoRealmBlock(
        val wordsetApi: WordsetApi
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        var result: Unit? = null
        if (realm.isInTransaction) {
            val dbWordsetInfo = realm.findWordsetInfoQuery(wordsetApi.wordsetId).findFirst()
            // If no stored wordset info has that id, nothing is written and the call still returns
            // normally.
            if (dbWordsetInfo != null) {
                with(this) {
                    dbWordsetInfo.updateWordsetInfo(wordsetApi)
                }
            }
            result = Unit
        } else {
            val transaction = UpdateWordsetInfoTransaction(this, realm)
            realm.executeTransaction(transaction)
            result = transaction.result
        }
        return requireNotNull(result)
    }
}
