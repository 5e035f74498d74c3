/*
 * Records updateTrainingButton calls and forwards them to every attached DictionaryView. Under
 * AddToEndSingleStrategy only the latest TrainingInfo is kept, so a view attaching later gets the
 * current button state once.
 */
package velbeno.words.mywords.ui.catalog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.logic.model.TrainingInfo

class `DictionaryView$$State` : MvpViewState<DictionaryView>(), DictionaryView {
    override fun updateTrainingButton(trainingInfo: TrainingInfo) {
        val command = UpdateTrainingButtonCommand(trainingInfo)
        // Stored before the no-view check, so a call made while detached still reaches the next
        // view that attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.updateTrainingButton(trainingInfo)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateTrainingButtonCommand(val trainingInfo: TrainingInfo) :
        ViewCommand<DictionaryView>("updateTrainingButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DictionaryView) {
            view.updateTrainingButton(trainingInfo)
        }
    }
}
