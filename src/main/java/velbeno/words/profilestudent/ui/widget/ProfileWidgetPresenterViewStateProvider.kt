/*
 * Gives Moxy a new ProfileWidgetView$$State on every getViewState call, to hold view commands for
 * ProfileWidgetPresenter.
 */
package velbeno.words.profilestudent.ui.widget

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileWidgetPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileWidgetView$$State`()
    }

}
