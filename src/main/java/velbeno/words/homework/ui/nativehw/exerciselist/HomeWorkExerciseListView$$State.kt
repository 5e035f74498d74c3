/*
 * Moxy view state for the exercise list. Each view call is wrapped in a command and recorded in
 * the command queue. The call is then forwarded to every attached view, and the command is kept
 * for replay on views that attach later.
 */
package velbeno.words.homework.ui.nativehw.exerciselist

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import velbeno.words.homework.ui.nativehw.widget.HomeWorkGlobalData

class `HomeWorkExerciseListView$$State` : MvpViewState<HomeWorkExerciseListView>(),
    HomeWorkExerciseListView {

    override fun setTitle(titleString: String) {
        val command = SetTitleCommand(titleString)
        // Recording happens before the view check, so the command is stored even when no view is
        // attached and is applied once one attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.setTitle(titleString)
        }

        // afterApply runs only when at least one view received the call.
        viewCommands.afterApply(command)
    }

    /**
     * With AddToEndSingleStrategy the queue keeps only the latest command of this kind, so only
     * the newest title is replayed.
     */
    inner class SetTitleCommand(val titleString: String) :
        ViewCommand<HomeWorkExerciseListView>("setTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkExerciseListView) {
            view.setTitle(titleString)
        }
    }

    override fun loadImage(data: HomeWorkGlobalData) {
        val command = LoadImageCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.loadImage(data)
        }

        viewCommands.afterApply(command)
    }

    inner class LoadImageCommand(val data: HomeWorkGlobalData) :
        ViewCommand<HomeWorkExerciseListView>("loadImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkExerciseListView) {
            view.loadImage(data)
        }
    }

    override fun refreshProgress(data: HomeWorkGlobalData) {
        val command = RefreshProgressCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.refreshProgress(data)
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the other commands, a newer progress replaces the older one in the queue.
     */
    inner class RefreshProgressCommand(val data: HomeWorkGlobalData) :
        ViewCommand<HomeWorkExerciseListView>("refreshProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: HomeWorkExerciseListView) {
            view.refreshProgress(data)
        }
    }
}
