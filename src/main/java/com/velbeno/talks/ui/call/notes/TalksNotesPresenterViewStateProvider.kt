/*
 * Tells Moxy to use TalksNotesView$$State as the viewState of TalksNotesPresenter.
 */
package com.velbeno.talks.ui.call.notes

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Сгенерировано Moxy компилятором. Не вносить изменения. */
class `TalksNotesPresenter$$ViewStateProvider` : ViewStateProvider() {
    public override fun getViewState(): MvpViewState<out MvpView> = `TalksNotesView$$State`()
}
