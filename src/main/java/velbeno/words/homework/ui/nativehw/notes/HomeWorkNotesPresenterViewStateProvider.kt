/*
 * Gives Moxy the view state that records and replays the notes presenter's commands.
 */
package velbeno.words.homework.ui.nativehw.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomeWorkNotesPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `HomeWorkNotesView$$State`()
}
