/*
 * Gives the word card presenter its view state: each call returns a new BaseTrainingMechanicsView
 * state object.
 */
package velbeno.words.training.ui.wordcardtraining

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import velbeno.words.training.ui.base.`BaseTrainingMechanicsView$$State`

class `WordCardTrainingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `BaseTrainingMechanicsView$$State`()
}
