/*
 * Sits between TrainingResultsPresenter and its views. Each showResult call becomes a
 * ShowResultCommand, which is stored and sent to every attached view, so a view that attaches
 * later gets the last result replayed.
 */
package velbeno.words.training.ui.result

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.training.data.model.ResultTrainingData
import velbeno.words.words_data.data.model.Level

class `TrainingResultsView$$State` : MvpViewState<TrainingResultsView>(), TrainingResultsView {

    override fun showResult(result: ResultTrainingData, currentLevel: Level, nextLevel: Level?) {
        val command = ShowResultCommand(result, currentLevel, nextLevel)
        // The command is recorded before the view check, so it is kept even when no view is
        // attached. AddToEndSingleStrategy keeps only the latest showResult.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showResult(result, currentLevel, nextLevel)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowResultCommand(
        val result: ResultTrainingData,
        val currentLevel: Level,
        val nextLevel: Level?
    ) : ViewCommand<TrainingResultsView>("showResult", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TrainingResultsView) {
            view.showResult(result, currentLevel, nextLevel)
        }
    }
}
