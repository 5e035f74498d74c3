/*
 * Records setTalksState calls as commands and forwards them to each attached view, so a view that
 * attaches later still gets the latest state.
 */
package com.velbeno.talks.ui.talksbutton

import com.velbeno.talks.ui.showcase.TalksButtonState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class TalksButtonViewState : MvpViewState<TalksButtonView>(), TalksButtonView {

    override fun setTalksState(state: TalksButtonState) {
        // beforeApply runs first, so the command is stored even when no view is attached.
        // afterApply runs only after attached views received the command.
        SetTalksStateCommand(state).let { command ->
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            views.forEach { command.apply(it) }
            viewCommands.afterApply(command)
        }
    }

    open inner class SetTalksStateCommand(
        val state: TalksButtonState
    ) : ViewCommand<TalksButtonView>("setTalksState", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TalksButtonView) {
            view.setTalksState(state)
        }
    }
}
