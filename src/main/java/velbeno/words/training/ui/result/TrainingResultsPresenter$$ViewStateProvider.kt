/*
 * Supplies Moxy with a new TrainingResultsView$$State as the presenter's view state.
 */
package velbeno.words.training.ui.result

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TrainingResultsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `TrainingResultsView$$State`()
}
