/*
 * Presenter for the screen where a student starts rescheduling a product's lessons. On first
 * attach it finds the product for the injected id in the cached user info, sends the cancel and
 * transfer deadlines and the next lesson time to the view, and works out a cancel state once. The
 * button handlers read that stored product and state: cancel and vacation show an alert chosen by
 * the state, and confirming calls cancelLesson. cancelLesson runs the use case through
 * CancelSubscriber, which then navigates or shows a snack. product and cancelLessonState are set
 * only in onFirstViewAttach, so the handlers rely on it having run.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.start

import android.content.Context

import javax.inject.Inject

import moxy.InjectViewState

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.subscribers.LoadSubscriber
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.diffMinutes
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.di.module.StartProductId
import velbeno.words.profilestudent.domain.LessonControlUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.RescheduleTransferScreen
import velbeno.words.profilestudent.ui.multiproduct.reschedule.vacation.RescheduleVacationScreen
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics
import velbeno.words.profilestudent.utils.ext.buildCancelString
import velbeno.words.profilestudent.utils.ext.canCancelBefore

@InjectViewState
class RescheduleStartPresenter @Inject constructor(
        private val analytics: StudentAnalytics,
        @StartProductId private val productId: Long,
        private val lessonControlUseCase: LessonControlUseCase,
        private val schoolProductsInfo: SchoolProductsInfoUseCase,
        private val context: Context,
        internal val featureRequest: ProfileStudentFeatureRequest,
        private val androidResourceAdapter: AndroidResourceAdapter
) : MoxyBasePresenter<RescheduleStartView>() {

    /**
     * Wraps a cancel request with analytics at start, success and error; onSuccess is the
     * navigation step the caller chose.
     */
    inner class CancelSubscriber(
            val analytics: StudentAnalytics,
            private val onSuccess: () -> Unit
    ) : LoadSubscriber<RescheduleStartView, Unit>("DEFAULT_MODAL_WAIT_DIALOG") {

        override fun onStart() {
            analytics.onClickCancelLesson("profile")
            super.onStart()
        }

        override fun onComplete(view: RescheduleStartView) {
            analytics.slaLessonCancelCompleted(SlaResult.Success)
            onSuccess()
        }

        /**
         * Every error is reported and logged to analytics first, whatever its type.
         */
        override fun onError(view: RescheduleStartView, throwable: Throwable) {
            reportException(throwable) { result, code ->
                analytics.slaLessonCancelCompleted(result, code)
            }
            // A 400 BadRequestException only shows a toast; other BadRequestException codes are
            // left to LoadSubscriber's default handling; any other error shows the support dialog
            // instead.
            when (throwable) {
                is BadRequestException -> when {
                    throwable.httpErrorCode == 400 -> {
                        skipDefaultHandle()
                        view.showToast(R.string.query_error)
                    }
                }
                else -> {
                    skipDefaultHandle()
                    showErrorDialog()
                }
            }
        }
    }

    /**
     * Stays null if no cached product has productId.
     */
    private var product: ProductInfo? = null
    /**
     * Unknown makes cancelNextLesson ignore clicks and makes takeVacation go straight to the
     * vacation screen.
     */
    private var cancelLessonState: CancelLessonState = CancelLessonState.Unknown

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        product = schoolProductsInfo.velbenoUserInfoV2FromCache().products.find { it.id == productId }
        // The no-schedule screen is shown, but setup goes on, so the lines below must cope with a
        // null product.
        if (product == null || product?.lessons?.hasRegular != true) viewState.showNoScheduleScreen()

        // canCancelBefore is called on the nullable product, so it must handle null itself.
        val (canCancelBefore, canTransferBefore) = product.canCancelBefore()
        viewState.setCancelTime(canCancelBefore, canTransferBefore)

        product?.lessons?.nextLessonInfo?.nextLessonStart?.let {
            viewState.setLessonTime(it.asMoscowTime())
        }

        // Computed once; it is not recomputed after a cancel, even though
        // onCancelNextLessonConfirmed reloads product.
        cancelLessonState = parseCancelLessonState()
    }

    /**
     * Пользователь взял отпуск и согласен отменить урок
     */
    fun onCancelForVacationConfirmed() {
        // A vacation cancel is never sent as a free cancellation and has an empty reason.
        cancelLesson(false, "") {
            router.navigateTo(RescheduleVacationScreen)
        }
    }

    /**
     * Кнопка отправка заявки на отпуск.
     */
    fun takeVacation() {
        // Only the late-cancel state (CanCancel) needs a warning first; confirming that alert
        // leads to onCancelForVacationConfirmed. Every other state, Unknown included, navigates at
        // once.
        if (cancelLessonState !is CancelLessonState.CanCancel) {
            router.navigateTo(RescheduleVacationScreen)
        } else {
            product?.let { product ->
                viewState.showCancelForVacationAlert(
                        R.string.profile_student_vacation_title,
                        context.getString(R.string.profile_student_cancel_lesson_message_less_minimal_time,
                                product.buildCancelString(androidResourceAdapter)),
                        R.string.profile_student_vacation_ok,
                        R.string.profile_student_vacation_cancel)
            }
        }

    }

    /**
     * Кнопка перенести урок.
     */
    fun transferLesson() {
        router.navigateTo(RescheduleTransferScreen(productId))
    }

    /**
     * Подтверждение отмены следующего урока
     */
    fun onCancelNextLessonConfirmed() {
        // Only the free-cancellation state sends the cancel as free.
        val isFree = cancelLessonState is CancelLessonState.CanCancelWithFreeCancellation
        cancelLesson(isFree, "") {
            // обновляем информацию о продукте
            product = schoolProductsInfo.velbenoUserInfoV2FromCache().products.find { it.id == productId }
            product?.nextLessonTime?.let { nextLessonTime ->
                val nextLessonStart = nextLessonTime.asMoscowTime()
                viewState.showSnack(context.getString(R.string.profile_student_lesson_cancelled_message,
                        nextLessonStart.format("dd MMM, H:mm")))
            }
            // backTo(null) returns the router to its root screen.
            router.backTo(null)
        }
    }

    /**
     * Клик по кнопке отмены урока
     */
    fun cancelNextLesson() {
        if (cancelLessonState is CancelLessonState.Unknown) return // ничего не делаем

        // freeNum falls back to 0 when product is null.
        val freeNum = product?.cancellation?.freeNum ?: 0
        // The message depends on the state. For example, with freeNum 2 the free-cancellation text
        // is message 1, message 2, a space, the plural for 2, a space and message 3.
        viewState.showAlert(R.string.profile_student_cancel_lesson_title,
                when (cancelLessonState) {
                    is CancelLessonState.Unknown -> ""
                    is CancelLessonState.CanCancelWithFreeCancellation -> {
                        context.getString(R.string.profile_student_free_cancellations_message_1) +
                                context.getString(R.string.profile_student_free_cancellations_message_2) +
                                " " +
                                context.resources.getQuantityString(R.plurals.free_cancellation, freeNum, freeNum) +
                                " " +
                                context.getString(R.string.profile_student_free_cancellations_message_3)
                    }
                    is CancelLessonState.CanCancelNoFreeCancellation -> {
                        context.getString(R.string.profile_student_cancel_lesson_message)
                    }
                    is CancelLessonState.CanCancel -> {
                        context.getString(R.string.profile_student_cancel_lesson_message_less_minimal_time,
                                product?.buildCancelString(androidResourceAdapter))
                    }
                },
                R.string.profile_student_cancel_lesson_ok,
                R.string.profile_student_cancel_lesson_cancel)
    }

    /**
     * Start of the lesson after the next one; null if any link in the chain is missing.
     */
    private fun getNextLessonDate(): ZonedDateTime? = product?.lessons?.afterNextLessonInfo?.nextLessonStart

    /**
     * If the next lesson has no id, this returns without a request, so onSuccess never runs.
     */
    private fun cancelLesson(isFree: Boolean, reason: String, onSuccess: () -> Unit) {
        val subscriber = CancelSubscriber(analytics, onSuccess)
        val id = product?.lessons?.nextLessonInfo?.id ?: ""
        if (id.isEmpty()) return
        subscribeUI(lessonControlUseCase.cancelLesson(isFree, reason, id), subscriber)
    }

    /**
     * A product with no next lesson start gives Unknown. If diffMinutes of that start is at most
     * minutesTillFreeCancellation (null counts as 0), the result is CanCancel. Otherwise freeNum
     * picks between the free and no-free states. For example, 300 against a limit of 480 gives
     * CanCancel; 600 with freeNum 2 gives CanCancelWithFreeCancellation.
     */
    private fun parseCancelLessonState(): CancelLessonState {
        product?.let { product ->
            // Если нет следующего урока, то кнопка отмены должна быть не активна
            val nextLessonStart = product.lessons.nextLessonInfo?.nextLessonStart
                    ?: return CancelLessonState.Unknown

            if (diffMinutes(nextLessonStart) <= (product.cancellation.minutesTillFreeCancellation
                            ?: 0)) {
                return CancelLessonState.CanCancel
            }
            return if (product.cancellation.freeNum > 0) {
                CancelLessonState.CanCancelWithFreeCancellation
            } else {
                CancelLessonState.CanCancelNoFreeCancellation
            }
        }
        return CancelLessonState.Unknown
    }

    /**
     * Shown for errors other than BadRequestException; its button opens the support chat with an
     * empty argument.
     */
    private fun showErrorDialog() {
        router.openDialog(
                SingleActionScreen(buildSingleActionDialog {
                    setImageInt(R.drawable.smile_ohno)
                    setDialogTitleId(R.string.something_is_broken_header)
                    setDialogSubtitleId(R.string.profilestudent__error_reschedule_subtitle)
                    setButtonTitleId(R.string.profilestudent__write_to_support)
                    setActionListener {
                        featureRequest.openChatWithSupport("")
                    }
                })
        )
    }
}
