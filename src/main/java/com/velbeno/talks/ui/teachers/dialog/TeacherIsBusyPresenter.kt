/*
 * Presenter for the busy-teacher dialog. startTalk runs the talks topic use case and, on failure,
 * reports the error to analytics and tells the view to reset its button. exit closes the dialog
 * and navigates back.
 */
package com.velbeno.talks.ui.teachers.dialog

import com.velbeno.talks.domain.TalksAnalytics
import com.velbeno.talks.domain.TalksTopicUseCase
import com.velbeno.talks.ui.call.TalksSearchScreen
import javax.inject.Inject
import moxy.InjectViewState
import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.navigation.MvpRouter

@InjectViewState
class TeacherIsBusyPresenter @Inject constructor(
        private val talksTopicUseCase: TalksTopicUseCase,
        internal val analytics: TalksAnalytics,
        internal val router: MvpRouter
) : MvpBasePresenter<TeacherIsBusyView>() {

    fun startTalk() {
        // On success the dialog closes and the search screen replaces the current one instead of stacking on top of it.
        talksTopicUseCase().subscribeToSilence {
            onValue { _, _ ->
                viewState.exit()
                router.replaceScreen(TalksSearchScreen())
            }
            onError { v, t ->
                t.reportException(analytics::onTalksSearchCompleted)
                v.onTalksStartError()
            }
        }
    }

    fun exit() {
        // The dialog is dismissed first, then the router returns to the previous screen.
        viewState.exit()
        router.back()
    }
}
