/*
 * The dictionary screen's view has a single command: redraw the training button from the latest
 * TrainingInfo.
 */
package velbeno.words.mywords.ui.catalog

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import velbeno.words.logic.model.TrainingInfo

interface DictionaryView : MvpView {

    @AddToEndSingle
    fun updateTrainingButton(trainingInfo: TrainingInfo)
}
