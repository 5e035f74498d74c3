/*
 * Declares the analytics hooks the student profile reports for lesson transfer and cancellation:
 * user clicks, the outcome of each request, and input errors raised before a request is sent. The
 * companion object holds the string labels for pages, widget controls and widget states that are
 * shared with callers.
 */
package velbeno.words.profilestudent.utils.analytics

import velbeno.words.core.util.analytics.SlaResult

interface StudentAnalytics {

    fun onClickRescheduleLesson()

    fun onClickCancelLesson(page: String)

    fun onTransferLessonClick()

    /**
     * errorCode defaults to 0 here on the interface, so callers that only have a result need not
     * pass one; overrides cannot redeclare the default.
     */
    fun slaLessonTransferCompleted(result: SlaResult, errorCode: Int = 0)

    fun slaLessonTransferInputError()

    fun slaLessonCancelCompleted(result: SlaResult, errorCode: Int = 0)

    fun slaLessonCancelInputError(page: String)

    companion object {

        const val PAGE_PROFILE = "profile"

        const val WIDGET_CONTROL_OPEN_APP = "open app"
        const val WIDGET_CONTROL_TO_TIMETABLE = "to timetable"
        const val WIDGET_CONTROL_ENTER_THE_ROOM = "enter the room"
        const val WIDGET_CONTROL_CANCEL_TRANSFER = "cancel transfer"
        const val WIDGET_CONTROL_BACK_FROM_VACATION = "back from vacation"
        const val WIDGET_CONTROL_TO_THE_PAYMENT_PAGE = "to the payment page"
        const val WIDGET_CONTROL_TRIAL = "trial"

        const val WIDGET_PAGE_WAITING_FOR_LESSON_TRANSFER = "widget: waiting for lesson transfer"
        const val WIDGET_PAGE_NEXT_LESSON = "widget: next lesson"
        const val WIDGET_PAGE_LESSON_IN_MINUTE = "widget: lesson in a minute"
        const val WIDGET_PAGE_LESSON_IS_STARTED = "widget: lesson is started"
        const val WIDGET_PAGE_VACATION = "widget: vacation"
        const val WIDGET_PAGE_TRIAL = "widget: trial"
        const val WIDGET_AUTH = "widget: need auth"
        const val WIDGET_OTHER_ERROR = "widget: other error"
        const val WIDGET_MULTIWDGETS_ERROR = "widget: multiwdgets error"

        const val PAGE_TRANSFER_LESSON = "transfer lesson"
    }

}
