package velbeno.schoollesson.ui.customview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this class by its name, so it keeps the generated form
class `PhoneVideoChatWPresenter2$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state on each call, so each presenter keeps its own command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PhoneVideoChatView$$State`()
    }
}
