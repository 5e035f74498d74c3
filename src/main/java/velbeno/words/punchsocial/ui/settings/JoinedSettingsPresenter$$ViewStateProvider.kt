/*
 * Gives Moxy a new JoinedSettingsView$$State to sit between JoinedSettingsPresenter and its view.
 */
package velbeno.words.punchsocial.ui.settings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `JoinedSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `JoinedSettingsView$$State`()
}
