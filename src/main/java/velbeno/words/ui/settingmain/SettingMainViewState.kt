/*
 * Implements SettingMainView as a Moxy view state that records and forwards every call. Each
 * method wraps its arguments in a ViewCommand and lets viewCommands.beforeApply update the queue
 * under that command's strategy. It returns early when no view is attached; otherwise it calls
 * every attached view directly and then afterApply. Commands still in the queue reach views
 * attached later through each command's apply. The view state provider creates this class for the
 * presenter's viewState.
 */
package velbeno.words.ui.settingmain

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import velbeno.words.core.data.model.AppMainData
import velbeno.words.core.ui.progress.AddToEndSingleTagStrategy
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.settings.data.model.UserUIThemeSetting

/**
 * Every method repeats the same four steps, so a new view method needs both a command class and a
 * method shaped like these.
 */
open class `SettingMainView$$State`() : MvpViewState<SettingMainView>(), SettingMainView {

    /**
     * The first constructor argument is the tag and the second the strategy class; they should
     * match the annotation on SettingMainView so replay follows the declared strategy.
     */
    inner class ShowAppVersionCommand(val appModel: AppMainData) : ViewCommand<SettingMainView>(
        "showAppVersion", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.showAppVersion(appModel)
        }
    }

    inner class HideLogoutButtonCommand() : ViewCommand<SettingMainView>(
        "hideLogoutButton", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.hideLogoutButton()
        }
    }

    inner class BindSettingsCommand(val list: List<Any>) : ViewCommand<SettingMainView>(
        "bindSettings", AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.bindSettings(list)
        }
    }

    /**
     * This command alone uses Moxy's AddToEndSingleStrategy, which drops any queued command of the
     * same class before adding the new one, so after two theme changes only the second replays.
     */
    inner class BindThemeSettingsButtonCommand(val currentTheme: UserUIThemeSetting?) : ViewCommand<SettingMainView>(
        "bindThemeSettingsButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.bindThemeSettingsButton(currentTheme)
        }
    }

    override fun showAppVersion(appModel: AppMainData) {
        val command = ShowAppVersionCommand(appModel)
        // beforeApply runs before the view check, so the command is queued even while no view is
        // attached.
        viewCommands.beforeApply(command)

        // With no view, afterApply is skipped. For example, showAppVersion called before any
        // attach stays queued, and ShowAppVersionCommand.apply delivers it once a view arrives.
        if (hasNotView()) return

        views.forEach { it.showAppVersion(appModel) }

        viewCommands.afterApply(command)
    }

    override fun hideLogoutButton() {
        val command = HideLogoutButtonCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLogoutButton() }

        viewCommands.afterApply(command)
    }

    override fun bindSettings(list: List<Any>) {
        val command = BindSettingsCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.bindSettings(list) }

        viewCommands.afterApply(command)
    }

    override fun bindThemeSettingsButton(currentTheme: UserUIThemeSetting?) {
        val command = BindThemeSettingsButtonCommand(currentTheme)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.bindThemeSettingsButton(currentTheme) }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress share the tag "ProgressIndicator", so the tag strategy sees both
     * under one key.
     */
    inner class ShowProgressCommand(val message: String) : ViewCommand<SettingMainView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.showProgress(message)
        }
    }

    override fun showProgress(message: String) {
        val command = ShowProgressCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress(message) }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(val message: String) : ViewCommand<SettingMainView>(
            "ProgressIndicator",
            AddToEndSingleTagStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.hideProgress(message)
        }
    }

    override fun hideProgress(message: String) {
        val command = HideProgressCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, beforeApply queues the command and afterApply removes it,
     * so an error shown to an attached view is not replayed. With no view attached, it waits in
     * the queue and is removed after its single delivery.
     */
    inner class ShowErrorCommand(val message: String?,
                                 val exception: Exception,
                                 val holder: ShouldBreakHolder) : ViewCommand<SettingMainView>(
            "showError",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: SettingMainView) {
            view.showError(message, exception, holder)
        }
    }

    /**
     * The message may be null, but an Exception and a holder are always required, and both are
     * passed unchanged to each view.
     */
    override fun showError(message: String?, exception: Exception, holder: ShouldBreakHolder) {
        val command = ShowErrorCommand(message, exception, holder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(message, exception, holder) }

        viewCommands.afterApply(command)
    }
}
