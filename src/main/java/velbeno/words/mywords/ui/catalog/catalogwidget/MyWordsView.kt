package velbeno.words.mywords.ui.catalog.catalogwidget

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.logic.model.TrainingInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal

interface MyWordsView : MvpView {
    /**
     * Skip strategy: a call made while no view is attached is lost and not replayed on reattach.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showContent(content: List<WordsetInfoLocal>)
    @StateStrategyType(SkipStrategy::class)
    fun updateTrainingButton(trainingInfo: TrainingInfo)
}
