/*
 * Presenter for the content host. Its only action passes a notes-open signal to the injected web
 * content state dispatcher, called from the fragment's showNotes.
 */
package com.velbeno.talks.ui.call.content

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.schoollesson.domain.vimbox.IWebContentStateDispatcher

@InjectViewState
class TalksContentMainPresenter @Inject constructor(
    private val webContentStateDispatcher: IWebContentStateDispatcher
) : MvpBasePresenter<TalksContentMainView>() {

    fun openNotes() {
        webContentStateDispatcher.triggerNotesOpen()
    }
}
