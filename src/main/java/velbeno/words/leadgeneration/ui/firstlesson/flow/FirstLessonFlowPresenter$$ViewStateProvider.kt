/*
 * Gives Moxy a new FirstLessonFlowView$$State each time FirstLessonFlowPresenter asks for a view
 * state.
 */
package velbeno.words.leadgeneration.ui.firstlesson.flow

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FirstLessonFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FirstLessonFlowView$$State`()
}
