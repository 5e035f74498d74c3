/*
 * Presenter behind the multi-product info widget: it turns the widget's reschedule button state
 * into delegate calls, opens the reschedule screen as a dialog for contacting the teacher, and
 * runs lesson-shift cancellation behind a modal progress indicator. productId and delegate are set
 * from outside before clicks arrive; until then handleRescheduleAction returns early and other
 * calls use -1. A Message action returned by that dialog opens a chat with its teacherId through
 * the feature request.
 */
package velbeno.words.profilestudent.ui.multiproduct.info

import com.github.terrakok.cicerone.androidx.AppScreen

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.words.core.ui.subscribers.SilenceSubscriber
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState
import velbeno.words.profilestudent.domain.LessonControlUseCase
import velbeno.words.profilestudent.ui.multiproduct.base.BaseWidgetPresenter
import velbeno.words.profilestudent.ui.multiproduct.info.delegate.InfoPresenterDelegate
import velbeno.words.profilestudent.ui.multiproduct.reschedule.action.MultiProductRescheduleLessonScreen
import velbeno.words.profilestudent.ui.multiproduct.reschedule.action.RescheduleLessonAction
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics

@InjectViewState
class MultiProductInfoPresenter @Inject constructor(
    private val analytics: StudentAnalytics,
    private val lessonControlUseCase: LessonControlUseCase,
    private val featureRequest: ProfileStudentFeatureRequest
) : BaseWidgetPresenter<MultiProductInfoView>() {

    var delegate: InfoPresenterDelegate? = null
    /**
     * Stays -1 until the widget binds a product; every dialog, delegate call and cancellation
     * reads it at call time, not at construction.
     */
    var productId: Long = -1

    fun handleRescheduleAction(rescheduleState: RescheduleState) {
        // Clicks are ignored without a delegate; RescheduleState.None also falls through both
        // branches below and does nothing.
        if (delegate == null) return

        if (rescheduleState == RescheduleState.CanReschedule) {
            delegate!!.onRescheduleClicked(productId)
        } else if (rescheduleState == RescheduleState.RejectReschedule) {
            // The cancellation is wrapped in a lambda and handed to the delegate, which decides
            // when to run it.
            delegate!!.onRejectRescheduleClicked(productId) {
                cancelShiftLesson()
            }
        }
    }

    fun showWriteToTheTeacherDialog() {
        router.openDialog(
            buildWriteToTheTeacherDialog(productId)
        )
    }

    private fun buildRescheduleDialog(productId: Long, showRescheduleActions: Boolean): AppScreen {
        return MultiProductRescheduleLessonScreen(
            productId,
            showRescheduleActions,
            { action: RescheduleLessonAction ->
                handleActionResult(action)
            }
        )
    }

    private fun buildWriteToTheTeacherDialog(productId: Long): AppScreen {
        // Reuses the reschedule screen with showRescheduleActions set to false.
        return buildRescheduleDialog(productId, false)
    }
    private fun handleActionResult(action: RescheduleLessonAction) {
        // Any other action type returned by the screen is ignored here.
        if (action is RescheduleLessonAction.Message) {
            openMessageScreen(action.teacherId)
        }
    }

    private fun openMessageScreen(teacherId: Long) {
        featureRequest.openChatWithUser(teacherId)
    }

    private fun cancelShiftLesson() {
        // Shows the default modal indicator; onComplete and onError both hide it, so it does not
        // stay on screen whichever way the call ends.
        showLoading()
        subscribeUI(
            lessonControlUseCase.cancelShiftLesson(productId),
            object : SilenceSubscriber<MultiProductInfoView, Unit>() {
                override fun onComplete() {
                    super.onComplete()
                    hideLoading()
                }

                // Does not call super, so a failure only hides the progress.
                override fun onError(throwable: Throwable) {
                    hideLoading()
                }
            }
        )
    }

}
