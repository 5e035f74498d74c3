package velbeno.moxymvp.ui

import moxy.DefaultViewState
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseNoMVPPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The view has no commands, so its state only tracks the attached views.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return DefaultViewState()
    }
}
