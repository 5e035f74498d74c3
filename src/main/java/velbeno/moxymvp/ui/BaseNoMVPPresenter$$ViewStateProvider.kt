package velbeno.moxymvp.ui

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BaseNoMVPPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * The view has no commands, so its state only tracks the attached views; Moxy hands it to the
     * presenter as its view, so it is a view too.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return object : MvpViewState<MvpView>(), MvpView {}
    }
}
