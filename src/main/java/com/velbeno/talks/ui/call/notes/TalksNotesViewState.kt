/*
 * Records each openLink call as a command so it can be replayed to views that attach later, and
 * forwards the call to every view already attached.
 */
package com.velbeno.talks.ui.call.notes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

// Сгенерировано Moxy компилятором. Не вносить изменения. 
class `TalksNotesView$$State` : MvpViewState<TalksNotesView>(), TalksNotesView {
    public override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        viewCommands.beforeApply(command)
        // With no attached view, the command is only queued and is applied when a view attaches.
        if (hasNotView()) return

        views.forEach { it.openLink(link) }
        viewCommands.afterApply(command)
    }

    inner class OpenLinkCommand(val link: String) : ViewCommand<TalksNotesView>("openLink", AddToEndSingleStrategy::class.java) {
        public override fun apply(mvpView: TalksNotesView) {
            mvpView.openLink(link)
        }
    }
}
