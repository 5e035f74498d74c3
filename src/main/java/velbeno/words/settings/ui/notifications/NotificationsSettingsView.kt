/*
 * Declares what NotificationsSettingsPresenter can ask of its screen: redraw all notification
 * settings at once, plus the progress and error calls inherited from MoxyProgressIndicator.
 */
package velbeno.words.settings.ui.notifications

import moxy.MvpView
import moxy.viewstate.strategy.StateStrategyType

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.MoxyProgressIndicator
import velbeno.words.settings.data.model.network.NotificationsSettings

interface NotificationsSettingsView : MvpView, MoxyProgressIndicator {

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "updateNotificationsSettings")
    fun updateNotificationsSettings(notificationsSettings: NotificationsSettings)
}
