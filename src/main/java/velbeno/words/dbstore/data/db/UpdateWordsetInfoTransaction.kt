/*
 * The Realm.Transaction form of UpdateWordsetInfoRealmBlock, used when no transaction is open. It
 * takes the WordsetApi from that block and records completion in result.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.db.queries.findWordsetInfoQuery
import velbeno.words.dbstore.data.model.db.updateWordsetInfo

internal class UpdateWordsetInfoTransaction(
        private val block: UpdateWordsetInfoRealmBlock,
        private val realm: Realm
) : Realm.Transaction {
    var result: Unit? = null

    override fun execute(transactionRealm: Realm) {
        block.wordsetApi.let {
            realm.findWordsetInfoQuery(it.wordsetId).findFirst()
        }?.let { dbWordsetInfo ->
            with(block) {
                dbWordsetInfo.updateWordsetInfo(wordsetApi)
            }
        }
        // This is also set when the lookup finds nothing, so a missing wordset counts as success.
        result = Unit
    }
}
