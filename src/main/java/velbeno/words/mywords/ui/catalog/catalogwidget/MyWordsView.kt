package velbeno.words.mywords.ui.catalog.catalogwidget

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.logic.model.TrainingInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal

interface MyWordsView : MvpView {
    /**
     * Add-to-end-single strategy: the latest call is kept and replayed when a view attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent(content: List<WordsetInfoLocal>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTrainingButton(trainingInfo: TrainingInfo)
}
