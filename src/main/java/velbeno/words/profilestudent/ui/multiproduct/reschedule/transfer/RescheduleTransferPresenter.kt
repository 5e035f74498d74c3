/*
 * Lets a student move or cancel the next lesson of one product, using free teacher slots loaded
 * for the lesson after next. On first view attach, the presenter finds the product in the cached
 * user info, picks a transfer or cancel mode from the free-cancellation threshold, and loads slots
 * into scheduleItems. The user then selects a slot, presses the button, and confirms an alert.
 * Only the confirm step calls the interactor to move or cancel. A successful move closes the flow
 * through the router. A cancellation instead opens the support chat with a prefilled message.
 * Failures show toasts or an error dialog that leads to support.
 */
package velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer

import android.content.Context

import io.reactivex.Observable

import java.util.Date

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MoxyBasePresenter
import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.data.network.exceptions.BadRequestException
import velbeno.words.core.data.network.exceptions.reportException
import velbeno.words.core.ui.AndroidResourceAdapter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen
import velbeno.words.core.ui.profile.reschedulelesson.TitleDate
import velbeno.words.core.ui.profile.reschedulelesson.splitByDays
import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper
import velbeno.words.core.util.analytics.SlaResult
import velbeno.words.core.util.ext.datetime.addMskIfRequired
import velbeno.words.core.util.ext.datetime.asMoscowTime
import velbeno.words.core.util.ext.datetime.diffMinutes
import velbeno.words.core.util.ext.datetime.format
import velbeno.words.core.util.ext.datetime.formatTimeOnly
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.R
import velbeno.words.profilestudent.di.module.TransferProductId
import velbeno.words.profilestudent.domain.reschedulelesson.ReasonEmptyException
import velbeno.words.profilestudent.domain.reschedulelesson.RescheduleLessonInteractor
import velbeno.words.profilestudent.domain.reschedulelesson.SelectDateException
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.ui.multiproduct.reschedule.CheckableDataWrapper
import velbeno.words.profilestudent.ui.multiproduct.reschedule.checkItem
import velbeno.words.profilestudent.ui.multiproduct.reschedule.findCheckedOrNull
import velbeno.words.profilestudent.ui.multiproduct.reschedule.transfer.data.TransferLessonState
import velbeno.words.profilestudent.utils.analytics.StudentAnalytics
import velbeno.words.profilestudent.utils.ext.buildCancelString

/**
 * Gets the product id through the TransferProductId qualifier. All other state comes from the
 * cached product selected in onFirstViewAttach, so the public handlers depend on that method
 * having run first.
 */
@InjectViewState
class RescheduleTransferPresenter @Inject constructor(
    val analytics: StudentAnalytics,
    private val schoolProductsInfo: SchoolProductsInfoUseCase,
    @TransferProductId private val productId: Long,
    private val featureRequest: ProfileStudentFeatureRequest,
    private val interactor: RescheduleLessonInteractor,
    val context: Context,
    private val androidResourceAdapter: AndroidResourceAdapter
) : MoxyBasePresenter<RescheduleTransferView>() {

    /**
     * Stays null when the cached products hold no entry whose id equals productId. Every later use
     * goes through a null-safe chain.
     */
    private var product: ProductInfo? = null

    /**
     * Stays Unknown until parseTransferLessonState sets it, and while it is Unknown both click
     * handlers do nothing.
     */
    private var transferLessonState: TransferLessonState = TransferLessonState.Unknown

    /**
     * Holds the day-grouped slots that the view binds. The current selection lives inside these
     * wrappers, which is why each rebind passes the same list.
     */
    var scheduleItems: List<CheckableDataWrapper<Date>> = emptyList()

    /**
     * Order matters here: the product must be resolved before the state is parsed and before
     * createProgressObserver reads it. The button starts disabled until a slot is picked.
     */
    override fun onFirstViewAttach() {
        product = schoolProductsInfo.velbenoUserInfoV2FromCache()
            .products.find { it.id == productId }

        // A missing teacher or a teacher id of 0 shows the empty-slots view right away, but slot
        // loading still runs below.
        if ((product?.teacher?.id ?: 0L) == 0L) {
            viewState.showEmptySlots()
        }

        parseTransferLessonState()
        viewState.renderMoveLessonState(transferLessonState)

        viewState.enableTransferButton(false)
        viewState.showProgress("DEFAULT_MODAL_WAIT_DIALOG")
        createProgressObserver().subscribeToSilence {
            onValue { subscriber, view, result ->
                if (result.isError) {
                    view.hideProgress("DEFAULT_MODAL_WAIT_DIALOG")
                    viewState.showEmptySlots()
                    return@onValue
                }

                // Progress emissions are ignored, so the wait dialog stays up until a value or an
                // error arrives.
                if (result.isProgress) return@onValue

                scheduleItems = result.value
                view.hideProgress("DEFAULT_MODAL_WAIT_DIALOG")
                // A successful load that yields no items is shown the same way as a failure.
                if (scheduleItems.isEmpty()) {
                    view.showEmptySlots()
                } else {
                    view.bindTimes(scheduleItems)
                }
            }

            onError { subscriber, view, error ->
                view.hideProgress("DEFAULT_MODAL_WAIT_DIALOG")
                view.showEmptySlots()
            }
        }
    }

    /**
     * Binds the existing list again without reloading it, so the checked slot is kept.
     */
    fun rebindValues() {
        viewState.bindTimes(scheduleItems)
    }

    fun onTransferClicked() {
        // In the Unknown state no alert is shown, so the confirm path below is never reached.
        when (transferLessonState) {
            TransferLessonState.CanCancelState -> {
                viewState.showTransferAlert(
                    R.string.profile_student_cancel_lesson_title,
                    context.getString(
                        R.string.profile_student_cancel_lesson_message_less_minimal_time,
                        product.buildCancelString(androidResourceAdapter)
                    ),
                    R.string.profile_student_cancel_lesson_ok,
                    R.string.profile_student_cancel_lesson_cancel
                )
            }
            TransferLessonState.CanTransferState -> {
                viewState.showTransferAlert(
                    R.string.profile_student_move_lesson_title,
                    context.getString(R.string.profilestudent__transfer_ok_message),
                    R.string.profile_student_move_lesson_ok,
                    R.string.profile_student_move_lesson_cancel
                )
            }
            TransferLessonState.Unknown -> Unit
        }
    }

    /**
     * Dispatches on the same state that chose the alert text, so the action always matches the
     * alert the user accepted.
     */
    fun onTransferConfirmed() {
        when (transferLessonState) {
            is TransferLessonState.CanCancelState -> cancelLesson()
            is TransferLessonState.CanTransferState -> transferLesson()
            TransferLessonState.Unknown -> Unit
        }
    }

    fun onTransferDateSelected(date: Date) {
        // Checks only the entry whose data equals the date, and never a TitleDate day header, even
        // if that header holds an equal date.
        scheduleItems.checkItem(date) {
            it.data !is TitleDate && it.data == date
        }
        viewState.bindTimes(scheduleItems)
        // Enables the button only after a real selection, undoing the disable from
        // onFirstViewAttach.
        viewState.enableTransferButton(true)
    }

    fun writeTransfer() {
        // Does nothing when the product or its next lesson start is missing.
        val next = product?.lessons?.nextLessonInfo?.nextLessonStart?.asMoscowTime() ?: return

        val date = context.getString(
            R.string.profilestudent__support_chat_transfer_string,
            next.format("d MMMM"),
            next.formatTimeOnly().addMskIfRequired(context)
        )
        writeToSupport(date)
    }

    private fun writeToSupport(message: String) {
        featureRequest.openChatWithSupport(message)
    }

    // Loads the teacher's free slots for the lesson after next, split into day groups.
    private fun createProgressObserver(): Observable<DataErrorWrapper<List<CheckableDataWrapper<Date>>>> {
        // A null product becomes an error stream, which reaches the onError branch in
        // onFirstViewAttach and shows empty slots.
        val currentProduct = product ?: return Observable.error(Throwable("product is null"))
        return currentProduct.lessons?.afterNextLessonInfo?.let { nextLessonInfo ->
            val lessonStart = nextLessonInfo.nextLessonStart.asMoscowTime()

            // Slots are requested for the lesson after next, with that lesson's start converted to
            // Moscow time.
            interactor.loadTeacherFreeTime(nextLessonInfo.id, lessonStart, currentProduct.flowType.mSTK)
                .flatMap { result ->
                    if (result.isSuccess) {
                        // Each grouped item, headers included, is wrapped so it can be checked.
                        // The progress flag of the source result is carried over.
                        Observable.just(splitByDays(result.value, false, true))
                            .map { list -> list.map { CheckableDataWrapper(it) } }
                            .map { DataErrorWrapper(it, result.isProgress) }
                    } else {
                        // Non-success results are passed on unchanged, so the observer sees their
                        // error or progress flags.
                        Observable.just(DataErrorWrapper(result))
                    }
                }
        } ?: Observable.error(Throwable("afterNextLessonInfo is null"))
    }

    private fun transferLesson() {
        scheduleItems.findCheckedOrNull()?.let { time ->
            val lessonId = product?.lessons?.nextLessonInfo?.id ?: ""
            if (lessonId.isEmpty()) return

            analytics.onClickRescheduleLesson()

            val reason = "reschedule from app"
            interactor.moveNextLesson(lessonId, time, reason).subscribeToLoad {
                onComplete { _, _ ->
                    analytics.slaLessonTransferCompleted(SlaResult.Success)
                    viewState.successMoveLesson()
                    // After a successful move, the router goes back with a null target, which
                    // leaves this screen.
                    router.backTo(null)
                }
                // Every error is reported to SLA analytics first, before the type-specific
                // handling below.
                onError { sub, v, e ->
                    e.reportException { result, sec ->
                        analytics.slaLessonTransferCompleted(result, sec)
                    }
                    when (e) {
                        is SelectDateException -> {
                            sub.skipDefaultHandle()
                            v.showToast(R.string.choose_date_error)
                            analytics.slaLessonTransferInputError()
                        }
                        is ReasonEmptyException -> {
                            sub.skipDefaultHandle()
                            v.showToast(R.string.reason_error)
                            analytics.slaLessonTransferInputError()
                        }
                        is BadRequestException -> if (e.httpErrorCode == 400) {
                            sub.skipDefaultHandle()
                            v.showToast(R.string.query_error)
                        }
                        else -> {
                            sub.skipDefaultHandle()
                            showErrorDialog()
                        }
                    }
                }
            }
        }
    }

    private fun cancelLesson() {
        // Cancellation needs a checked slot, even though that date is used only in the support
        // message after the cancel succeeds.
        val date = scheduleItems.findCheckedOrNull() ?: return
        product?.lessons?.nextLessonInfo?.let { nextLesson ->
            interactor.cancelLesson(nextLesson.id, false, "").subscribeToLoad {
                onError { sub, v, e ->
                    e.reportException { result, sec ->
                        analytics.slaLessonCancelCompleted(result, sec)
                    }
                    when (e) {
                        is BadRequestException -> if (e.httpErrorCode == 400) {
                            sub.skipDefaultHandle()
                            v.showToast(R.string.query_error)
                        }
                        else -> {
                            sub.skipDefaultHandle()
                            showErrorDialog()
                        }
                    }
                }
                // On success the support chat opens with a message instead of closing the screen.
                onComplete { _, _ ->
                    val dateKey = date.asMoscowTime()
                    val dateTransfer = dateKey.format("d MMMM")
                    val timeTransfer = dateKey.formatTimeOnly()

                    val nextLessonDate = nextLesson.nextLessonStart.asMoscowTime()

                    // The message takes four values in this order: the cancelled lesson's date and
                    // time, then the chosen slot's date and time. Both times are in Moscow time,
                    // with the MSK suffix added when required.
                    val message = context.getString(
                        R.string.profilestudent__support_chat_transfer_string_cancelled,
                        nextLessonDate.format("d MMMM"),
                        nextLessonDate.formatTimeOnly().addMskIfRequired(context),
                        dateTransfer,
                        timeTransfer.addMskIfRequired(context)
                    )
                    writeToSupport(message)
                }
            }
        }
    }

    /**
     * This method is public. The dialog's only button opens the support chat with an empty
     * message.
     */
    fun showErrorDialog() {
        val dialog = buildSingleActionDialog {
            imageInt = R.drawable.smile_ohno
            dialogTitleId = R.string.something_is_broken_header
            dialogSubtitleId = R.string.profilestudent__error_reschedule_subtitle
            buttonTitleId = R.string.profilestudent__write_to_support
            actionListener = {
                writeToSupport("")
            }
        }
        router.openDialog(SingleActionScreen(dialog))
    }

    private fun parseTransferLessonState() {
        // With no product, the state is reset to Unknown.
        val currentProduct = product ?: run {
            transferLessonState = TransferLessonState.Unknown
            return
        }

        // With no next lesson time, the method returns and leaves the state as it was, which is
        // Unknown on first attach.
        val nextLessonTime = currentProduct.nextLessonTime ?: return
        // A null threshold counts as 0, so any positive minute difference allows a transfer.
        val minimalPeriodToMove = currentProduct.cancellation.minutesTillFreeCancellation ?: 0

        // A difference strictly greater than the threshold allows a transfer. For example, with a
        // threshold of 480, a difference of 600 gives CanTransferState, while 480 or less gives
        // CanCancelState.
        transferLessonState = if (nextLessonTime.diffMinutes() > minimalPeriodToMove) {
            TransferLessonState.CanTransferState
        } else {
            TransferLessonState.CanCancelState
        }
    }
}
