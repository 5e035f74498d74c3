/*
 * Supplies FinalRepetitionScreenPresenter with a new FinalRepetitionScreenView$$State instance
 * whenever Moxy asks for its view state.
 */
package velbeno.words.selfstudy.ui.course.finalscreen.repetition

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FinalRepetitionScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FinalRepetitionScreenView$$State`()
}
