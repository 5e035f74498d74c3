/*
 * Exposes a query's RealmWord results as a List<MeaningWord> for an Rx map step by returning the
 * same results object unchanged.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.words_data.data.model.MeaningWord

object AllWordsMapper : Function<RealmResults<RealmWord>, List<MeaningWord>> {

    override fun apply(wordsList: RealmResults<RealmWord>): List<MeaningWord> =
        wordsList
}
