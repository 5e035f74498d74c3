/*
 * Drives the notes screen. On first view attach it loads notes: it renders Loading on subscribe,
 * then Empty, sorted Data, or Error. A separate action starts a talk with no topic. On success it
 * navigates to the search screen and renders Exit. On failure it renders Empty and forwards the
 * error to analytics. The view receives state only through render calls.
 */
package com.velbeno.talks.ui.notes

import com.velbeno.talks.data.model.ui.Note
import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksNotesUseCase
import com.velbeno.talks.domain.TalksTopicUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.network.exceptions.InternetConnectionException
import velbeno.words.core.data.network.exceptions.reportException

@InjectViewState
class NotesPresenter @Inject constructor(
    private val talksNotesUseCase: TalksNotesUseCase,
    private val talksTopicUseCase: TalksTopicUseCase,
    private val analytics: TalksAnalytics,
) : MoxyBasePresenter<NotesView<Note>>() {

    /**
     * Moxy calls this only for the first attached view, so the initial load runs once per
     * presenter.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadNotes()

    }

    fun startTalkWithoutTopic() {
        talksTopicUseCase.invoke()
            .subscribeToSilence {
                // The emitted values are ignored, and navigation happens before Exit is rendered.
                onValue { _, _ ->
                    router.navigateTo(TalksSearchScreen())
                    viewState.render(NotesView.State.Exit)
                }
                onError { _, e ->
                    viewState.render(NotesView.State.Empty)
                    // The result and code produced by reportException go straight to the
                    // search-completed analytics event.
                    e.reportException { result, code ->
                        analytics.onTalksSearchCompleted(result, code)
                    }
                }
            }
    }

    fun loadNotes() {
        talksNotesUseCase.invoke()
            .doOnSubscribe { viewState.render(NotesView.State.Loading) }
            .subscribeToSilence {
                onValue { vs, data ->
                    if (data.isNullOrEmpty()) {
                        vs.render(NotesView.State.Empty)
                    } else {
                        // Newest notes come first: creation times 100, 300 and 200 render as 300,
                        // 200, 100.
                        vs.render(NotesView.State.Data(data.sortedByDescending { it.createdAtInMs }))
                    }
                }

                onError { vs, e ->
                    e.printStackTrace()
                    // The flag is true only for InternetConnectionException, so the view can tell
                    // connection failures from other errors.
                    vs.render(NotesView.State.Error(e is InternetConnectionException))
                }
            }
    }
}
