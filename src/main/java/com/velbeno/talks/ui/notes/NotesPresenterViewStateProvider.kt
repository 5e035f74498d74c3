package com.velbeno.talks.ui.notes

import com.velbeno.talks.data.model.ui.Note

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by the presenter's class name
class `NotesPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call returns a fresh view state typed for Note.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `NotesView$$State`<Note>()
}
