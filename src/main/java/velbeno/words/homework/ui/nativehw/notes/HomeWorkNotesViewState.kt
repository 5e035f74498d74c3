/*
 * Stands between the presenter and the fragment. Each openLink is recorded as a command, forwarded
 * to every attached view and kept for views that attach later.
 */
package velbeno.words.homework.ui.nativehw.notes

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `HomeWorkNotesView$$State` : MvpViewState<HomeWorkNotesView>(), HomeWorkNotesView {

    override fun openLink(link: String) {
        val command = OpenLinkCommand(link)
        this.viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded and is applied on the next attach.
        if (this.hasNotView()) {
            return
        }

        for (view in this.views) {
            view.openLink(link)
        }
        this.viewCommands.afterApply(command)
    }

    inner class OpenLinkCommand internal constructor(val link: String) : ViewCommand<HomeWorkNotesView>(
        "openLink",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: HomeWorkNotesView) {
            view.openLink(link)
        }
    }
}
