/*
 * Supplies Moxy with a new ConnectionErrorView$$State whenever ConnectionErrorPresenter needs its
 * view state.
 */
package velbeno.words.selfstudy.ui.loading.error

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConnectionErrorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConnectionErrorView$$State`()
    }
}
