package velbeno.words.training.ui.result

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.words_data.data.model.Level

@StateStrategyType(AddToEndSingleStrategy::class)
interface TrainingResultsView : MvpView {
    /** The training's words and my level: [nextLevel] is null at the top. */
    fun showResult(result: ResultTrainingData, currentLevel: Level, nextLevel: Level?)
}
