/*
 * Gives the presenter a new FindPairsView$$State instance as its view state.
 */
package velbeno.words.selfstudy.ui.course.findpairs

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FindPairsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FindPairsView$$State`()
    }
}
