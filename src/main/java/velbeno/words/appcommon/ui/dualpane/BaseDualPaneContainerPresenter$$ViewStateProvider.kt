/*
 * Supplies the dual-pane container presenter's view state. Each call returns a new, empty
 * DualPaneContainerView$$State.
 */
package velbeno.words.appcommon.ui.dualpane

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BaseDualPaneContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DualPaneContainerView$$State`()
    }
}
