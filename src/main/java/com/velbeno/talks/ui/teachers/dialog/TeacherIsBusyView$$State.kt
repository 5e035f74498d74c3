/*
 * Moxy view state for TeacherIsBusyView. exit and onTalksStartError are each recorded as a
 * command, sent to every attached view and then marked as applied. Both use
 * AddToEndSingleStrategy, so each one's latest call is kept for views that attach later.
 */
package com.velbeno.talks.ui.teachers.dialog

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TeacherIsBusyView$$State` : MvpViewState<TeacherIsBusyView>(), TeacherIsBusyView {

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        // Without an attached view the command stays queued, to be applied on attach.
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    override fun onTalksStartError() {
        val command = OnTalksStartErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.onTalksStartError() }
        viewCommands.afterApply(command)
    }

    /**
     * Because exit stays queued, a view that attaches after the call still receives it.
     */
    inner class ExitCommand : ViewCommand<TeacherIsBusyView>("exit", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeacherIsBusyView) = view.exit()
    }

    inner class OnTalksStartErrorCommand :
        ViewCommand<TeacherIsBusyView>("onTalksStartError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeacherIsBusyView) = view.onTalksStartError()
    }
}
