/*
 * Loads one teacher by teacherId when the first view attaches, rendering Loading and then either
 * Data or Error. It also hands the shared TeachersVideoUseCase player to the view while the
 * fragment is resumed and clears it on pause.
 */
package com.velbeno.talks.ui.teachers

import com.velbeno.talks.domain.teachers.TalksTeacherDetailUseCase
import com.velbeno.talks.domain.teachers.TeachersVideoUseCase
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.network.exceptions.InternetConnectionException

/**
 * One teacher's page: the card from the cached teachers, and the shared video player while the page
 * is in front.
 */
@InjectViewState
class TalksTeacherDetailPresenter @Inject constructor(
    private val teacherId: Int,
    private val talksTeacherDetailUseCase: TalksTeacherDetailUseCase,
    private val videoUseCase: TeachersVideoUseCase
) : MoxyBasePresenter<TalksTeacherDetailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadTeacher()
    }

    fun loadTeacher() {
        // Loading is rendered before subscribing, so calling loadTeacher again as a retry shows
        // progress again.
        viewState.render(TalksTeacherDetailView.State.Loading)
        subscribeToSilence(talksTeacherDetailUseCase(teacherId)) {
            onValue { view, teacher ->
                view.render(TalksTeacherDetailView.State.Data(teacher))
            }
            onError { view, error ->
                view.render(TalksTeacherDetailView.State.Error(error is InternetConnectionException))
            }
        }
    }

    fun onFragmentResume() {
        videoUseCase.onGainFocus(teacherId)
        // Focus is claimed for this teacher first, and only then is the player read and passed to
        // the view.
        viewState.setPlayer(videoUseCase.player)
    }

    fun onFragmentPause() {
        videoUseCase.onLoseFocus()
        // Passing null detaches the player. Under AddToEndSingle the null also replaces the
        // earlier player for any view that attaches later.
        viewState.setPlayer(null)
    }
}
