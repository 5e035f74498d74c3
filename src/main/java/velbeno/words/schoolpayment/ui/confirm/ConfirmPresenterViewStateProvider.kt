package velbeno.words.schoolpayment.ui.confirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ConfirmView$$State each time a ConfirmPresenter view state is requested.
 */
class `ConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmView$$State`()
}
