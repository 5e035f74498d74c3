/*
 * Pairs each stored wordset's id with a set of its words' meaning ids, so repeated meaning ids
 * within one wordset collapse.
 */
package velbeno.words.dbstore.data.db

import io.realm.Realm
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm

object AllWordsetWordsIds : (Realm) -> List<Pair<Int, HashSet<Long>>> {

    override fun invoke(it: Realm): List<Pair<Int, HashSet<Long>>> {
        return it.where(WordsetInfoRealm::class.java)
            .findAll()
            .map { it.wordsetId to it.words.map { it.meaningId }.toHashSet() }
    }
}
