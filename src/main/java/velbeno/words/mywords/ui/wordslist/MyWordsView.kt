/*
 * Operations the my-words presenter performs on its screen. Each method carries AddToEndSingle, so
 * the view state keeps only the latest call of each method and replays it to a recreated or
 * reattached view.
 */
package velbeno.words.mywords.ui.wordslist

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.domain.wordslist.MyWordsSortType
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.WordsetInfoLocal

interface MyWordsView : MvpView {
    @AddToEndSingle
    fun showCategories(categories: List<Pair<WordsCategory, Int>>, selectedType: String)

    @AddToEndSingle
    fun showSortTypes(selected: MyWordsSortType)

    @AddToEndSingle
    fun showWordsets(wordsets: List<WordsetInfoLocal>)

    @AddToEndSingle
    fun showWords(words: List<MeaningWordsExt>)

    @AddToEndSingle
    fun updateTrainingButton(trainingInfo: TrainingInfo)
}
