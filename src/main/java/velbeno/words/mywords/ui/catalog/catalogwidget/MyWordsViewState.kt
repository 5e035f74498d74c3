/*
 * Stands between the presenter and any attached MyWordsView. Each call is wrapped in a command,
 * recorded through viewCommands, then forwarded to every attached view. Both commands use the
 * add-to-end-single strategy, so only the latest showContent and the latest updateTrainingButton
 * are kept for replay.
 */
package velbeno.words.mywords.ui.catalog.catalogwidget

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import velbeno.words.logic.model.TrainingInfo
import velbeno.words.words_data.data.model.WordsetInfoLocal

class `MyWordsView$$State` : MvpViewState<MyWordsView>(), MyWordsView {
    override fun showContent(content: List<WordsetInfoLocal>) {
        val command = ShowContentCommand(content)
        // beforeApply runs before the attached check, so the command is recorded even when no view
        // is present.
        viewCommands.beforeApply(command)

        // With no view attached, the call ends here; the strategy has kept it for a view that
        // attaches later.
        if (hasNotView()) return

        views.forEach { 
            it.showContent(content)
        }

        // afterApply is reached only when at least one view received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Команда показа контента
     */
    inner class ShowContentCommand(val content: List<WordsetInfoLocal>)
        : ViewCommand<MyWordsView>(
            "showContent",
            AddToEndSingleStrategy::class.java
    ) {
        /**
         * Used on replay, so a later view gets the same list the last showContent call carried.
         */
        override fun apply(view: MyWordsView) {
            view.showContent(content)
        }
    }

    override fun updateTrainingButton(trainingInfo: TrainingInfo) {
        val command = UpdateTrainingButtonCommand(trainingInfo)
        viewCommands.beforeApply(command)

        if (hasNotView()) return
        
        views.forEach {
            it.updateTrainingButton(trainingInfo)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Команда апдейта кнопки тренировки
     */
    inner class UpdateTrainingButtonCommand(val trainingInfo: TrainingInfo)
        : ViewCommand<MyWordsView>(
            "updateTrainingButton",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: MyWordsView) {
            view.updateTrainingButton(trainingInfo)
        }
    }

}
