/*
 * Stands between MyWordsPresenter and any attached MyWordsView. Each view method becomes a command
 * object, which is recorded in viewCommands and then forwarded to every attached view. With the
 * add-to-end-single strategy only the latest command per method is kept. A view that attaches
 * later therefore receives the last categories, sort type, wordsets, words and training info once
 * each.
 */
package velbeno.words.mywords.ui.wordslist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.logic.model.TrainingInfo
import velbeno.words.mywords.domain.wordslist.MyWordsSortType
import velbeno.words.mywords.domain.wordslist.WordsCategory
import velbeno.words.words_data.data.model.MeaningWordsExt
import velbeno.words.words_data.data.model.WordsetInfoLocal

class `MyWordsView$$State` : MvpViewState<MyWordsView>(), MyWordsView {
    override fun showCategories(categories: List<Pair<WordsCategory, Int>>, selectedType: String) =
        apply(ShowCategoriesCommand(categories, selectedType)) { it.showCategories(categories, selectedType) }

    override fun showSortTypes(selected: MyWordsSortType) =
        apply(ShowSortTypesCommand(selected)) { it.showSortTypes(selected) }

    override fun showWordsets(wordsets: List<WordsetInfoLocal>) =
        apply(ShowWordsetsCommand(wordsets)) { it.showWordsets(wordsets) }

    override fun showWords(words: List<MeaningWordsExt>) =
        apply(ShowWordsCommand(words)) { it.showWords(words) }

    override fun updateTrainingButton(trainingInfo: TrainingInfo) =
        apply(UpdateTrainingButtonCommand(trainingInfo)) { it.updateTrainingButton(trainingInfo) }

    /**
     * beforeApply runs first so that a call made with no view attached is still stored for replay;
     * afterApply runs only after attached views have received it.
     */
    private fun apply(command: ViewCommand<MyWordsView>, call: (MyWordsView) -> Unit) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Captures the arguments so the same call can be replayed on a view that attaches later; the
     * tag string names the method.
     */
    inner class ShowCategoriesCommand(val categories: List<Pair<WordsCategory, Int>>, val selectedType: String) :
        ViewCommand<MyWordsView>("showCategories", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyWordsView) = view.showCategories(categories, selectedType)
    }

    inner class ShowSortTypesCommand(val selected: MyWordsSortType) :
        ViewCommand<MyWordsView>("showSortTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyWordsView) = view.showSortTypes(selected)
    }

    inner class ShowWordsetsCommand(val wordsets: List<WordsetInfoLocal>) :
        ViewCommand<MyWordsView>("showWordsets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyWordsView) = view.showWordsets(wordsets)
    }

    inner class ShowWordsCommand(val words: List<MeaningWordsExt>) :
        ViewCommand<MyWordsView>("showWords", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyWordsView) = view.showWords(words)
    }

    /**
     * A replay uses the training info captured when the call was made, not fresh data.
     */
    inner class UpdateTrainingButtonCommand(val trainingInfo: TrainingInfo) :
        ViewCommand<MyWordsView>("updateTrainingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MyWordsView) = view.updateTrainingButton(trainingInfo)
    }
}
