/*
 * Gives Moxy a new EagleView$$State each time it asks for EagleWidgetPresenter's view state.
 */
package velbeno.words.mywords.ui.eagle

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EagleWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EagleView$$State`()
    }
}
