/*
 * Hands Moxy the view state that records and replays the commands sent to a
 * SimpleTrainingPresenter's view.
 */
package velbeno.words.training.ui.base

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy asks this provider for the view state of SimpleTrainingPresenter.
 */
class `SimpleTrainingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `BaseTrainingMechanicsView$$State`()
}
