/*
 * Stands between NotificationsSettingsPresenter and its views. Each view call becomes a command
 * object that Moxy's command queue records under the command's strategy. The command is then
 * passed to every attached view and afterwards reported back to the queue. Because the queue sees
 * the command before the check for attached views, a call made while no view is attached is still
 * recorded and can reach a view that attaches later, as its strategy allows. Error commands use
 * OneExecutionStateStrategy, so once executed they are not replayed to views that attach later.
 */
package velbeno.words.settings.ui.notifications

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.settings.data.model.network.NotificationsSettings

class `NotificationsSettingsView$$State` : MvpViewState<NotificationsSettingsView>(), NotificationsSettingsView {

    override fun updateNotificationsSettings(notificationsSettings: NotificationsSettings) {
        val command = UpdateNotificationsSettingsCommand(notificationsSettings)
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays as beforeApply left
        // it.
        if (hasNotView()) return
        for (view in views) {
            view.updateNotificationsSettings(notificationsSettings)
        }
        viewCommands.afterApply(command)
    }

    override fun showProgress(key: String) {
        val command = ShowProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun hideProgress(key: String) {
        val command = HideProgressCommand(key)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgress(key)
        }
        viewCommands.afterApply(command)
    }

    override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(tag, e, holder)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(tag, e, holder)
        }
        viewCommands.afterApply(command)
    }

    inner class UpdateNotificationsSettingsCommand(val notificationsSettings: NotificationsSettings) :
        ViewCommand<NotificationsSettingsView>("updateNotificationsSettings", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NotificationsSettingsView) {
            view.updateNotificationsSettings(notificationsSettings)
        }
    }

    inner class ShowProgressCommand(val key: String) :
        ViewCommand<NotificationsSettingsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NotificationsSettingsView) {
            view.showProgress(key)
        }
    }

    inner class HideProgressCommand(val key: String) :
        ViewCommand<NotificationsSettingsView>("ProgressIndicator", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: NotificationsSettingsView) {
            view.hideProgress(key)
        }
    }

    /**
     * errorTag carries showError's tag argument, while the command's own tag is the fixed string
     * showError.
     */
    inner class ShowErrorCommand(val errorTag: String, val e: Exception, val holder: ShouldBreakHolder) :
        ViewCommand<NotificationsSettingsView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NotificationsSettingsView) {
            view.showError(errorTag, e, holder)
        }
    }
}
