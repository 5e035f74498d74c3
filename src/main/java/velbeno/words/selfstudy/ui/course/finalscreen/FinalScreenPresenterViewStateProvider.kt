/*
 * Supplies FinalScreenPresenter with a fresh FinalScreenView$$State instance whenever Moxy asks
 * for its view state.
 */
package velbeno.words.selfstudy.ui.course.finalscreen

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FinalScreenPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FinalScreenView$$State`()
}
