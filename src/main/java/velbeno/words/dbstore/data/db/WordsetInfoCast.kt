/*
 * Passes each WordsetInfoRealm through unchanged, retyped as WordsetInfo, for use in
 * Observable.map.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import velbeno.words.dbstore.data.model.db.WordsetInfoRealm
import velbeno.words.words_data.data.model.WordsetInfo

internal val wordsetInfoCast = Function<WordsetInfoRealm, WordsetInfo> {
    it
}
