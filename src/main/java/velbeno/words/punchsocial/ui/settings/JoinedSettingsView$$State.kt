/*
 * Records each settings call as a command before passing it to every attached view, so
 * showDailyMatch and showAutoTranslate also reach views attached later. Under
 * AddToEndSingleStrategy only the latest command of each kind is kept: for example,
 * showDailyMatch(true) followed by showDailyMatch(false) leaves only the false one to replay.
 */
package velbeno.words.punchsocial.ui.settings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `JoinedSettingsView$$State` : MvpViewState<JoinedSettingsView>(), JoinedSettingsView {

    override fun showDailyMatch(enabled: Boolean) {
        val command = ShowDailyMatchCommand(enabled)
        viewCommands.beforeApply(command)
        // With no view attached the call stops here, after the command is recorded; afterApply is
        // not run.
        if (hasNotView()) return
        views.forEach { it.showDailyMatch(enabled) }
        viewCommands.afterApply(command)
    }

    override fun showAutoTranslate(enabled: Boolean) {
        val command = ShowAutoTranslateCommand(enabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAutoTranslate(enabled) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the flag, so a reattached view sets its switch to the last known state.
     */
    inner class ShowDailyMatchCommand(val enabled: Boolean) : ViewCommand<JoinedSettingsView>("showDailyMatch", AddToEndSingleStrategy::class.java) {
        override fun apply(view: JoinedSettingsView) {
            view.showDailyMatch(enabled)
        }
    }

    inner class ShowAutoTranslateCommand(val enabled: Boolean) : ViewCommand<JoinedSettingsView>("showAutoTranslate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: JoinedSettingsView) {
            view.showAutoTranslate(enabled)
        }
    }
}
