/*
 * Drives the teachers container screen: on first attach it loads the available teacher ids into
 * the view, and startTalk asks for a topic for the chosen teacher while showing a loading state on
 * the talk button. On success it goes to the talk search screen. A busy teacher opens a dialog
 * instead, and other errors are reported with an analytics callback.
 */
package com.velbeno.talks.ui.teachers

import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksTopicUseCase
import com.velbeno.talks.domain.TeacherIsBusyException
import com.velbeno.talks.domain.teachers.TalksTeacherDetailUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen
import com.velbeno.talks.ui.teachers.dialog.TeacherIsBusyScreen

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.navigation.MvpRouter

class TalksTeachersContainerPresenter @Inject constructor(
    private val teacherDetailUseCase: TalksTeacherDetailUseCase,
    private val talksTopicUseCase: TalksTopicUseCase,
    private val analytics: TalksAnalytics,
    private val router: MvpRouter
) : MvpBasePresenter<TalksTeachersContainerView>() {

    /**
     * Moxy calls this once per presenter, so the ids are not reloaded when the view is recreated;
     * the view state replays them to the new view.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val source = teacherDetailUseCase.getAvailableTeachersIds()
        subscribeToSilence(source) {
            onValue { view, ids -> view.setTeachers(ids) }
        }
    }

    fun startTalk(teacherId: Int) {
        // Loading is switched on at subscription through viewState, so a view attached later still
        // gets it.
        val source = talksTopicUseCase(teacherId)
            .doOnSubscribe { viewState.refreshTalksButton(true) }

        subscribeToSilence(source) {
            onValue { view, _ ->
                router.navigateTo(TalksSearchScreen())
                view.refreshTalksButton(false)
            }
            // Both branches end by clearing the loading state, so the button does not stay in
            // loading after a failure; skipDefaultHandle is called only for the busy case.
            onError { view, throwable ->
                if (throwable is TeacherIsBusyException) {
                    skipDefaultHandle()
                    router.openDialog(TeacherIsBusyScreen)
                } else {
                    reportException(throwable, analytics::onTalksSearchCompleted)
                }
                view.refreshTalksButton(false)
            }
        }
    }
}
