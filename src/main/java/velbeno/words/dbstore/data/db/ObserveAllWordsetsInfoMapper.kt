/*
 * Stateless mapper that passes RealmResults on unchanged as a list of WordsetInfoLocal.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.words_data.data.model.WordsetInfoLocal

internal object ObserveAllWordsetsInfoMapper : Function<RealmResults<WordsetInfoRealm>, List<WordsetInfoLocal>> {
    override fun apply(it: RealmResults<WordsetInfoRealm>): List<WordsetInfoLocal> {
        // Compiles because WordsetInfoRealm is a WordsetInfoLocal. The elements stay the Realm
        // results themselves, not copies.
        return it
    }
}
