package velbeno.schoollesson.ui.content_main

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher

/**
 * Tells the lesson room when the student opens the notes.
 */
@InjectViewState
class ContentMainPresenter @Inject constructor(
    private val webContentStateDispatcher: IWebContentStateDispatcher
) : MvpBasePresenter<ContentMainView>() {

    fun openNotes() {
        webContentStateDispatcher.triggerNotesOpen()
    }
}
