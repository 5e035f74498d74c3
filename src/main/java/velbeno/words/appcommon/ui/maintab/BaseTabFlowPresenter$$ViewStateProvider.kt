/*
 * Supplies Moxy with a BaseTabMainFlowView$$State as the view state for BaseTabFlowPresenter.
 */
package velbeno.words.appcommon.ui.maintab

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BaseTabFlowPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseTabMainFlowView$$State`()
    }
}
