package velbeno.schoollesson.ui.content_main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that stands between ContentMainPresenter and its view.
 */
open class `ContentMainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ContentMainView$$State`()
}
