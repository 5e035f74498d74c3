/*
 * Gives Moxy a new VimboxWebBasedHomeworkView$$State as the view state for
 * VimboxWebBasedHomeworkPresenter.
 */
package velbeno.schoollesson.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `VimboxWebBasedHomeworkPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `VimboxWebBasedHomeworkView$$State`()
    }
}
