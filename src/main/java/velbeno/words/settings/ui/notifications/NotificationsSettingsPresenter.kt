/*
 * Turns the user's edits on the notifications screen into interactor calls, each followed by a
 * save. On first attach it shows the interactor's current settings. The four on/off handlers, for
 * school, promotions, grouped and messenger notifications, only store and save and redraw nothing.
 * The reminder handlers pass the settings the interactor returns through show, which redraws the
 * view before saving. Saves run through subscribeUI with a SilenceSubscriber, and the presenter
 * has no callback of its own for a save's outcome.
 */
package velbeno.words.settings.ui.notifications

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.settings.data.model.network.NotificationsSettings
import velbeno.words.settings.domain.notification.NotificationsSettingsInteractor

/**
 * Every change is saved at once; the server gets it through the settings sync.
 */
@InjectViewState
class NotificationsSettingsPresenter @Inject constructor(
    private val interactor: NotificationsSettingsInteractor
) : MvpBasePresenter<NotificationsSettingsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Moxy calls this once per presenter, not on each reattach of a view.
        viewState.updateNotificationsSettings(interactor.getCurrentSettings())
    }

    fun onSchoolNotificationsStatusChanged(enabled: Boolean) {
        interactor.setSchoolNotificationsStatusEnabled(enabled)
        save()
    }

    fun onPromotionsNotificationsStatusChanged(enabled: Boolean) {
        interactor.setPromotionsNotificationsStatusEnabled(enabled)
        save()
    }

    fun onGroupedNotificationsStatusChanged(enabled: Boolean) {
        interactor.setGroupedNotificationStatus(enabled)
        save()
    }

    fun onMessengerNotificationsStatusChanged(enabled: Boolean) {
        interactor.setMessengerNotificationsStatusEnabled(enabled)
        save()
    }

    fun onReminderNotificationsStatusChanged(enabled: Boolean) {
        show(interactor.setReminderNotificationsStatusEnabled(enabled))
    }

    fun addReminderNotification(name: String, hour: Int, minute: Int) {
        show(interactor.addReminderNotification(name, hour, minute))
    }

    /**
     * currentHour and currentMinute name the reminder as it is now, the same pair that
     * deleteReminderNotification takes; hour and minute are its new values.
     */
    fun updateReminderNotification(currentHour: Int, currentMinute: Int, name: String, hour: Int, minute: Int) {
        show(interactor.updateReminderNotification(currentHour, currentMinute, name, hour, minute))
    }

    fun deleteReminderNotification(hour: Int, minute: Int) {
        show(interactor.deleteReminderNotification(hour, minute))
    }

    /**
     * The view is updated before the save starts, so the screen already shows the new settings
     * even if the save later fails.
     */
    private fun show(settings: NotificationsSettings) {
        viewState.updateNotificationsSettings(settings)
        save()
    }

    private fun save() {
        subscribeUI(interactor.saveSettings(), SilenceSubscriber<NotificationsSettingsView, Unit>())
    }
}
