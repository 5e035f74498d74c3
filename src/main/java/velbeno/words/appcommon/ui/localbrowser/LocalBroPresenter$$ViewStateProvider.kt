/*
 * Supplies LocalBroPresenter's view state. Each call returns a new LocalBroView$$State.
 */
package velbeno.words.appcommon.ui.localbrowser

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `LocalBroPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LocalBroView$$State`()
    }
}
