/*
 * Gives Moxy a new NotificationsSettingsView$$State on every call, to queue commands for a
 * NotificationsSettingsPresenter's views.
 */
package velbeno.words.settings.ui.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsSettingsView$$State`()
}
