/*
 * Sends the user's text as a suggestion, either a new topic or a lesson for an existing practice,
 * and then reports success or error to the view. Back clicks close the dialog by its tag through
 * the router.
 */
package velbeno.words.selfstudy_practice.ui.no_topic

import javax.inject.Inject

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy_practice.domain.usecases.SelfStudyNoTopicUseCase

class SelfStudyNoTopicPresenter @Inject constructor(
        private val useCase: SelfStudyNoTopicUseCase,
        private val router: MvpRouter)
    : MvpBasePresenter<SelfStudyNoTopicView>() {

    fun onSendBtnClicked(text: String, practiceId: Long) {
        // A practiceId of 0 means no practice is set, so the text goes out as a topic suggestion.
        // Any other id, including a negative one, sends a lesson suggestion for that practice.
        if (practiceId == 0L) {
            sendTopic(text)
        } else {
            sendLesson(text, practiceId)
        }
    }

    private fun sendLesson(text: String, practiceId: Long) {
        useCase.sendSuggestedLesson(text, practiceId)
                .subscribeToSilence {
                    onComplete { viewState.showSuccess() }
                    onError { view, _ -> view.showError() }
                }
    }

    private fun sendTopic(text: String) {
        useCase.sendSuggestedTopic(text)
                .subscribeToSilence {
                    onComplete { viewState.showSuccess() }
                    onError { view, _ -> view.showError() }
                }
    }

    fun onBackClicked(tag: String) {
        router.exitDialog(tag)
    }
}
