/*
 * Stands between ExercisesSettingsPresenter and its views. It forwards showSettings to every
 * attached view and keeps the command so that a view attaching later receives the latest settings.
 */
package velbeno.words.training.ui.exercisessettings

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.training.data.model.network.ExerciseSettingModel

class `ExercisesSettingsView$$State` : MvpViewState<ExercisesSettingsView>(), ExercisesSettingsView {

    override fun showSettings(settings: ExerciseSettingModel) {
        val command = ShowSettingsCommand(settings)
        // beforeApply lets AddToEndSingleStrategy drop an earlier showSettings command, so only
        // the newest one is kept.
        viewCommands.beforeApply(command)

        // With no view attached, the command is only stored and is replayed when a view attaches.
        if (hasNotView()) return

        for (view in views) {
            view.showSettings(settings)
        }

        viewCommands.afterApply(command)
    }

    /**
     * When a view attaches again, the stored command applies the settings it holds.
     */
    inner class ShowSettingsCommand(val settings: ExerciseSettingModel) :
        ViewCommand<ExercisesSettingsView>("showSettings", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ExercisesSettingsView) {
            view.showSettings(settings)
        }
    }
}
