/*
 * What the statistics presenter can show: the word list, with only the latest one kept for replay.
 */
package velbeno.words.mywords.ui.wordsstatistic

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.words_data.data.model.UserWordLocal

internal interface WordsStatisticWordsTypeView : MvpView {

    @AddToEndSingle
    fun showWords(words: List<UserWordLocal>)
}
