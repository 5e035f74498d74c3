/*
 * Passes a query's RealmWord results through unchanged as a List<MeaningWord> for an Rx map step,
 * just as AllWordsMapper does.
 */
package velbeno.words.dbstore.data.db

import io.reactivex.functions.Function
import io.realm.RealmResults
import velbeno.words.dbstore.data.model.db.RealmWord
import velbeno.words.words_data.data.model.MeaningWord

object SortedWordsetWordsMapper : Function<RealmResults<RealmWord>, List<MeaningWord>> {
    override fun apply(wordsList: RealmResults<RealmWord>): List<MeaningWord> {
        return wordsList
    }
}
