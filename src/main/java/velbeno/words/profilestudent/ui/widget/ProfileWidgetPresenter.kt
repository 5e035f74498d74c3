/*
 * Picks the widget state to show on the first view attach and on each onUpdateUI call. It checks
 * in order: no user id, then teachers, then students by the status of their cached legacy product.
 * Only the regular-lessons status also schedules the next widget refresh, so an alarm set earlier
 * stays as it was under other statuses.
 */
package velbeno.words.profilestudent.ui.widget

import dagger.Reusable

import javax.inject.Inject

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.ui.widget.PendingUpdateProvider
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase

@Reusable
class ProfileWidgetPresenter @Inject constructor(
    private val velbenoAccountManager: UserAccountManager,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val pendingUpdateProvider: PendingUpdateProvider,
    private val featureControlProvider: FeatureControlProvider
) : MoxyBasePresenter<ProfileWidgetView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        onUpdateUI()
    }

    fun onUpdateUI() {
        // A missing user id wins over every other check.
        if (velbenoAccountManager.getUserId() == null) {
            viewState.showUnAuthState()
        } else if (!featureControlProvider.isTeachers()) {

            // A synchronous cache read. With no legacy product, the free-lesson state is shown and
            // no refresh is scheduled.
            val productsInfo = productsInfoUseCase.velbenoUserInfoV2FromCache().legacyProduct
            if (productsInfo == null) {
                viewState.showStudentFreeLessonState()
                return
            }
            val nextLesson = productsInfo.lessons.nextLessonInfo
            // Any status not listed here falls to the default state.
            when (productsInfo.status) {
                MultiProductStatus.BeforeCall,
                MultiProductStatus.AfterCall -> viewState.showStudentRequestLessonState()

                MultiProductStatus.AfterTrial -> viewState.showStudentWaitTeacherState()

                MultiProductStatus.Vacation -> viewState.showStudentPausedState(nextLesson?.nextLessonStart)

                MultiProductStatus.RegularLessons -> {
                    val reschedule = nextLesson?.reschedule
                    // A pending reschedule takes precedence over the normal active state.
                    if (reschedule != null) {
                        viewState.showStudentActiveStateCancelShift(reschedule)
                    } else {
                        viewState.showStudentActiveState(productsInfo)
                    }

                    // Runs for both branches above. With PendingUpdateProviderImpl, a null lesson
                    // start cancels the pending refresh alarm.
                    pendingUpdateProvider.setUpPendingUpdateWidget(
                        nextLesson?.nextLessonStart
                    )
                }
                else -> viewState.showDefaultState()
            }
        } else {
            viewState.showDefaultState()
        }
    }
}
